/*
 * Keeps the app's night-mode choice in shared preferences under one key and applies it through
 * AppCompatDelegate. All three setters share one path: log an analytics event, apply the mode at
 * once, then store it. applySavedTheme re-applies the stored value and returns it, or -1 when none
 * was stored.
 */
package com.belvavo.android.settings

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.belvavo.android.core.appanalytics.AnalyticsLogger

class AppThemeManager(private val sharedPreferences: SharedPreferences) {

    fun getSavedTheme(): Int {
        return sharedPreferences.getInt("app_theme", -1)
    }

    fun applySavedTheme(): Int {
        val isDark = getSavedTheme()
        AppCompatDelegate.setDefaultNightMode(isDark)

        return isDark
    }

    fun setDarkTheme() {
        applyTheme(AppCompatDelegate.MODE_NIGHT_YES)
    }

    fun setSystemTheme() {
        applyTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun setLightTheme() {
        applyTheme(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun applyTheme (newTheme: Int) {
        trackThemeChange(newTheme)
        AppCompatDelegate.setDefaultNightMode(newTheme)
        sharedPreferences.edit().putInt("app_theme", newTheme).apply()
    }

    private fun trackThemeChange(newTheme: Int) {
        // Every mode other than explicit dark or light is reported as System.
        val themeAnalytics = when (newTheme) {
            AppCompatDelegate.MODE_NIGHT_YES -> "Dark"
            AppCompatDelegate.MODE_NIGHT_NO -> "Light"
            else -> "System"
        }

        AnalyticsLogger.logEvent("App_Theme_Change", mapOf("Change_To" to themeAnalytics))
    }
}
