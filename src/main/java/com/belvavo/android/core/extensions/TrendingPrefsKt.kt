/*
 * Saves TrendingSettings to SharedPreferences and restores it. On save the three icon strings are
 * split into separate keys, and on load they are gathered into a new TrendIcon.
 */
package com.belvavo.android.core.extensions

import android.content.SharedPreferences
import com.belvavo.android.core_data.network.models.config.TrendIcon
import com.belvavo.android.core_data.network.models.config.TrendingSettings

fun TrendingSettings.saveTrendingSettings(sharedPreferences: SharedPreferences) {
    with(sharedPreferences.edit()) {
        // With a null trendIcon these puts pass null, which SharedPreferences treats as removing
        // the key, so the next load gives an empty string for each icon.
        putString("TR_LARGE_ICON", this@saveTrendingSettings.trendIcon?.largeIcon)
        putString("TR_MEDIUM_ICON", this@saveTrendingSettings.trendIcon?.mediumIcon)
        putString("TR_SMALL_ICON", this@saveTrendingSettings.trendIcon?.smallIcon)
        putInt("TR_DEFAULT_SHORT_VOD_COUNT", this@saveTrendingSettings.shortVod)
        putInt("TR_DEFAULT_MEDIUM_VOD_COUNT", this@saveTrendingSettings.mediumVod)
        putInt("TR_DEFAULT_LONG_VOD_COUNT", this@saveTrendingSettings.longVod)
        putString("TR_DEFAULT_RANK_LENGTH", this@saveTrendingSettings.rankLength)
        apply()
    }
}

/**
 * Load always builds a non-null TrendIcon. With nothing stored, the three counts are 0 and
 * rankLength is medium_rank.
 */
fun loadTrendingSettings(sharedPreferences: SharedPreferences): TrendingSettings {
    return TrendingSettings(
        trendIcon = TrendIcon(
            largeIcon = sharedPreferences.getString("TR_LARGE_ICON", "") ?: "",
            mediumIcon = sharedPreferences.getString("TR_MEDIUM_ICON", "") ?: "",
            smallIcon = sharedPreferences.getString("TR_SMALL_ICON", "") ?: ""
        ),
        shortVod = sharedPreferences.getInt("TR_DEFAULT_SHORT_VOD_COUNT", 0),
        mediumVod = sharedPreferences.getInt("TR_DEFAULT_MEDIUM_VOD_COUNT", 0),
        longVod = sharedPreferences.getInt("TR_DEFAULT_LONG_VOD_COUNT", 0),
        rankLength = sharedPreferences.getString("TR_DEFAULT_RANK_LENGTH", "medium_rank") ?: "medium_rank"
    )
}
