/*
 * Keeps app configuration in the injected SharedPreferences and decides whether an app update is
 * needed. Device settings are saved as three integers and rebuilt on each read, so every getter
 * reflects the latest stored values rather than a cached copy. checkUpdateStatus compares those
 * values with the running version code and honours a per-version "update denied" flag that
 * denyUpdate writes. The trending, temporary access and ad settings are loaded and saved through
 * extension functions on the same preferences.
 */
package com.belvavo.android.core.providers.config

import android.content.SharedPreferences
import com.belvavo.android.core.extensions.loadAdConfig
import com.belvavo.android.core.extensions.loadTempAccessSettings
import com.belvavo.android.core.extensions.loadTrendingSettings
import com.belvavo.android.core.extensions.saveAdConfig
import com.belvavo.android.core.extensions.saveTempAccessSettings
import com.belvavo.android.core.extensions.saveTrendingSettings
import com.belvavo.android.core_data.network.models.config.AdConfig
import com.belvavo.android.core_data.network.models.config.AndroidDeviceSettings
import com.belvavo.android.core_data.network.models.config.TempAccessSettings
import com.belvavo.android.core_data.network.models.config.TrendingSettings
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AppConfigStore: KoinComponent {

    private val preferences: SharedPreferences by inject()

    /**
     * The minimum version is checked first, so REQUIRED wins over SUGGESTED; for example, a
     * minimum of 10 and a suggested version of 12 give SUGGESTED for version code 11 and REQUIRED
     * for version code 9.
     */
    fun checkUpdateStatus(versionCode: Int): UpdateStatus {
        val settings = readDeviceSettings()
        Logger.log("Device Settings: %s", settings)

        // The flag key includes the suggested version, so a denial only covers that version, and a
        // newer suggestion reads a fresh key that defaults to false.
        val denied = preferences.getBoolean("update_denied_${settings.suggestedVersion}", false)

        return when {
            settings.minimumVersion > versionCode -> UpdateStatus.REQUIRED
            settings.suggestedVersionInt > versionCode -> if(denied) UpdateStatus.SUGGESTED_DENIED else UpdateStatus.SUGGESTED
            else -> UpdateStatus.NOT_REQUIRED
        }
    }

    /**
     * These getters read preferences on every access and hold no copy.
     */
    val tempAccessSettings: TempAccessSettings get() = loadTempAccessSettings(preferences)
    val trendingSettings: TrendingSettings get() = loadTrendingSettings(preferences)
    fun getAdConfig(): AdConfig = loadAdConfig(preferences)

    fun saveTrendingSettings(trendingSettings: TrendingSettings) {
        trendingSettings.saveTrendingSettings(preferences)
    }

    fun saveTempAccessSettings(tempAccessSettings: TempAccessSettings) {
        tempAccessSettings.saveTempAccessSettings(preferences)
    }

    /**
     * A null config is ignored and leaves the stored one unchanged.
     */
    fun saveAdConfig(adConfig: AdConfig?) {
        adConfig?.let {
            adConfig.saveAdConfig(preferences)
        }
    }

    /**
     * A stored interval of 5 gives 5000 milliseconds.
     */
    val pollingIntervalMillis get() = readDeviceSettings().pollingIntervalInt * 1000L

    fun saveAdobePassTokenUrl(adobeUrl: String?) {
        adobeUrl?.let {
            with(preferences.edit()) {
                // Keeps the text before the first "validate", so "a/b/validate/c" stores "a/b/";
                // without that word the whole string is stored.
                val baseUrl = adobeUrl.substringBefore("validate")
                putString("adobe_pass_token_url", baseUrl)
                apply()
            }
        }
    }

    /**
     * Writes the same key format that checkUpdateStatus reads, using the suggested version stored
     * at that moment.
     */
    fun denyUpdate() {
        with(preferences.edit()) {
            val settings = readDeviceSettings()
            putBoolean("update_denied_${settings.suggestedVersion}", true)
            apply()
        }
    }

    /**
     * With null settings apply still runs with no changes, so the stored values stay.
     */
    fun saveDeviceSettings(settings: AndroidDeviceSettings?) {
        with(preferences.edit()) {
            settings?.let {
                putInt("android_device_settings_min_version", settings.minimumVersion)
                putInt("android_device_settings_suggested_version", settings.suggestedVersionInt)
                putInt("android_device_settings_polling_interval", settings.pollingIntervalInt)
            }
            apply()
        }
    }

    /**
     * Missing values default to -1 for both versions and to 5 for the polling interval.
     */
    private fun readDeviceSettings(): AndroidDeviceSettings = AndroidDeviceSettings(
        minVersion = preferences.getInt("android_device_settings_min_version", -1).toString(),
        suggestedVersion = preferences.getInt("android_device_settings_suggested_version", -1).toString(),
        pollingInterval = preferences.getInt("android_device_settings_polling_interval", 5).toString()
    )

    enum class UpdateStatus {
        NOT_REQUIRED,
        SUGGESTED_DENIED,
        SUGGESTED,
        REQUIRED
    }
}
