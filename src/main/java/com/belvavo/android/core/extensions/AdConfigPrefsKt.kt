/*
 * Writes an AdConfig to SharedPreferences with one fixed key per field and reads it back.
 * saveAdConfig and loadAdConfig must use identical key strings, including AD_COFIG_AD_MEDIA_ID, or
 * a saved value is never read back.
 */
package com.belvavo.android.core.extensions

import android.content.SharedPreferences
import com.belvavo.android.core_data.network.models.config.AdConfig

/**
 * Each field falls back to a built-in default when its key is missing. The elvis repeats the same
 * default so the nullable getString result fits AdConfig.
 */
fun loadAdConfig(sharedPreferences: SharedPreferences): AdConfig {
    return AdConfig(
        adTargetingKey = sharedPreferences.getString("AD_CONFIG_TARGETING_KEY", "iu") ?: "iu",
        adTargetingValue = sharedPreferences.getString("AD_CONFIG_TARGETING_VALUE", "/YOUR_NETWORK_CODE/YOUR_AD_UNIT") ?: "/YOUR_NETWORK_CODE/YOUR_AD_UNIT",
        adDomain = sharedPreferences.getString("AD_CONFIG_AD_DOMAIN", "auditude.com") ?: "auditude.com",
        adMediaId = sharedPreferences.getString("AD_COFIG_AD_MEDIA_ID", "vast_Sports") ?: "vast_Sports",
        adZoneId = sharedPreferences.getString("AD_CONFIG_AD_ZONE_ID", "YOUR_AD_ZONE_ID") ?: "YOUR_AD_ZONE_ID",
        adRule = sharedPreferences.getString("AD_CONFIG_AD_RULE", "0") ?: "0"
    )
}

fun AdConfig.saveAdConfig(sharedPreferences: SharedPreferences) {
    with(sharedPreferences.edit()) {
        putString("AD_CONFIG_TARGETING_KEY", this@saveAdConfig.adTargetingKey)
        putString("AD_CONFIG_TARGETING_VALUE", this@saveAdConfig.adTargetingValue)
        putString("AD_CONFIG_AD_DOMAIN", this@saveAdConfig.adDomain)
        putString("AD_COFIG_AD_MEDIA_ID", this@saveAdConfig.adMediaId)
        putString("AD_CONFIG_AD_ZONE_ID", this@saveAdConfig.adZoneId)
        putString("AD_CONFIG_AD_RULE", this@saveAdConfig.adRule)
        // apply() updates the in-memory values at once, writes to disk in the background and
        // reports no failure.
        apply()
    }
}
