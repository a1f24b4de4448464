/*
 * Enumerates five stream kinds, with entries holding the constants in declaration order.
 */
package com.belvavo.android.core.extensions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StreamType {
    LINEAR,
    SCHOOL,
    EXTERNAL,
    ADHOC,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
