/*
 * Enumerates four video resolution tiers, declared from UHD_4K down to SD, with an entries list.
 */
package com.belvavo.android.core.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoResolution {
    UHD_4K,
    HD_1080,
    HD_720,
    SD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
