/*
 * Enumerates the three content tile kinds LIVE, REAIR and DEBUT, along with their entries list.
 */
package com.belvavo.android.core.ui.components.contenttiles;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentTileType {
    LIVE,
    REAIR,
    DEBUT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
