/*
 * Holds two fixed lists of alert type codes, all codes and the defaults, exposed through static
 * getters; both lists hold the same seven codes in the same order.
 */
package com.belvavo.android.core.alerts;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AlertTypeCodes {
    private static final List<String> alertCodes = CollectionsKt.listOf("MBK", "WBK", "BSB", "SB", "CFB", "MVB", "WVB");
    private static final List<String> defaultAlertCodes = CollectionsKt.listOf("MBK", "WBK", "BSB", "SB", "CFB", "MVB", "WVB");

    public static List<String> getAlertCodes() {
        return alertCodes;
    }

    public static List<String> getDefaultAlertCodes() {
        return defaultAlertCodes;
    }
}
