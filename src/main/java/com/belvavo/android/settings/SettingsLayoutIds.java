/*
 * Holds one int constant, set in the static initializer instead of inline.
 */
package com.belvavo.android.settings;

public abstract class SettingsLayoutIds {
    public static final int settingsRootLayout ;

    static {
        settingsRootLayout = 2130903042;
    }
}
