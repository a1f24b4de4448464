package com.belvavo.android.core.ui;

import yl.a_2;
import yl.b_2;

/**
 * Declaration order sets ordinal() and values() order. Reordering constants changes both.
 */
public enum VideoResolution {
    UHD_4K,
    HD_1080,
    HD_720,
    SD;

    private static final a_2 entries = b_2.a(values());
}
