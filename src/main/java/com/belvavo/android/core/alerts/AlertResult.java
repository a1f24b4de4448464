package com.belvavo.android.core.alerts;

import yl.a_2;
import yl.b_2;

public enum AlertResult {
    SUCCESS, MAX_LIMIT;

    /**
     * Built from values(), so it follows declaration order; reordering the constants reorders
     * entries.
     */
    private static final a_2 entries = b_2.a(values());
}
