/*
 * Two alert outcomes, SUCCESS and MAX_LIMIT, plus a Kotlin entries list of both.
 */
package com.belvavo.android.core.alerts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertResult {
    SUCCESS, MAX_LIMIT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
