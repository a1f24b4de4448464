/*
 * Passes the dialog's theme reads and changes straight to AppThemeManager, with no state or logic
 * of its own.
 */
package com.belvavo.android.settings

import androidx.lifecycle.ViewModel

class AppThemeViewModel(private val appThemeManager: AppThemeManager): ViewModel() {

    fun getThemeMode(): Int {
       return appThemeManager.getSavedTheme()
    }

    fun setDarkTheme() {
        appThemeManager.setDarkTheme()
    }

    fun setSystemTheme() {
        appThemeManager.setSystemTheme()
    }

    fun setLightTheme() {
        appThemeManager.setLightTheme()
    }
}
