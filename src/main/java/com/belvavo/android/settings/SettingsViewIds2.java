/*
 * Holds four int constants set in a static initializer; because they are not compile-time
 * constants, callers read them at run time, which first initializes this class.
 */
package com.belvavo.android.settings;

public abstract class SettingsViewIds2 {
    public static final int settingsTitleView ;
    public static final int settingsSwitchView ;
    public static final int settingsListView ;
    public static final int settingsFooterView ;

    static {
        settingsTitleView = 2131558429;
        settingsSwitchView = 2131558475;
        settingsListView = 2131558499;
        settingsFooterView = 2131558501;
    }
}
