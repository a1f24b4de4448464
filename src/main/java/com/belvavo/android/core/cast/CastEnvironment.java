/*
 * Three cast environments, each pairing a display title with an app id string, read through
 * getTitle and getAppId; entries lists the constants in declaration order.
 */
package com.belvavo.android.core.cast;

public enum CastEnvironment {
    PROD("Production", "PROD_CAST_APP_ID"),
    STG("Staging", "STG_CAST_APP_ID"),
    DEV("Dev", "DEV_CAST_APP_ID");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String title;
    private final String appId;

    CastEnvironment(String title, String appId) {
        this.title = title;
        this.appId = appId;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getTitle() {
        return title;
    }
}
