package com.belvavo.android.core.ui.components.contenttiles;

import yl.a_2;
import yl.b_2;

/**
 * Declaration order sets ordinal() and values() order. Reordering constants changes both.
 */
public enum ContentTileType {
    LIVE,
    REAIR,
    DEBUT;

    private static final a_2 entries = b_2.a(values());
}
