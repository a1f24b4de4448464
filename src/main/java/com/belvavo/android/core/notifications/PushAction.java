package com.belvavo.android.core.notifications;

import yl.a_2;
import yl.b_2;

public enum PushAction {
    SUBSCRIBE("subscribe"),
    UNSUBSCRIBE("unsubscribe"),
    PUSH_NOTIFICATION("pushNotification");

    private static final a_2 entries = b_2.a(values());
    private final String action;

    PushAction(String action) {
        this.action = action;
    }

    /**
     * Returns the camelCase string, not name(). For example, PUSH_NOTIFICATION gives
     * "pushNotification".
     */
    public final String getAction() {
        return this.action;
    }
}
