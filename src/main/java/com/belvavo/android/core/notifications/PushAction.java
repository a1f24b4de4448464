/*
 * Lists three push operations, each carrying the string returned by getAction, with entries
 * exposing the constants in declaration order.
 */
package com.belvavo.android.core.notifications;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushAction {
    SUBSCRIBE("subscribe"),
    UNSUBSCRIBE("unsubscribe"),
    PUSH_NOTIFICATION("pushNotification");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String action;

    PushAction(String action) {
        this.action = action;
    }

    public final String getAction() {
        return this.action;
    }
}
