package com.belvavo.android.core.extensions;

import yl.a_2;
import yl.b_2;

/**
 * Declaration order sets ordinal() and values() order. Inserting a constant shifts every later
 * ordinal.
 */
public enum StreamType {
    LINEAR,
    SCHOOL,
    EXTERNAL,
    ADHOC,
    UNKNOWN;

    private static final a_2 entries = b_2.a(values());
}
