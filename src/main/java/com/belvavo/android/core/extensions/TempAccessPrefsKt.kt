/*
 * Writes TempAccessSettings to SharedPreferences under TP_ keys and reads it back. Save and load
 * must keep the same five keys and value types.
 */
package com.belvavo.android.core.extensions

import android.content.SharedPreferences
import com.belvavo.android.core_data.network.models.config.TempAccessSettings

fun TempAccessSettings.saveTempAccessSettings(sharedPreferences: SharedPreferences) {
    with(sharedPreferences.edit()) {
        putString("TP_MVPD_ID", this@saveTempAccessSettings.mvpdId)
        putInt("TP_PLAY_DURATION", this@saveTempAccessSettings.playDuration)
        putInt("TP_RESET_FREQ", this@saveTempAccessSettings.resetFrequency)
        putBoolean("TP_ACTIVE", this@saveTempAccessSettings.active)
        putString("TP_LAST_RESET", this@saveTempAccessSettings.lastReset)
        apply()
    }
}

/**
 * Missing keys give defaults: mvpdId TempPass-LongTTL, playDuration 300, resetFrequency 30, active
 * true and an empty lastReset. These are exactly what a store that was never saved returns.
 */
fun loadTempAccessSettings(sharedPreferences: SharedPreferences): TempAccessSettings {
    return TempAccessSettings(
        mvpdId = sharedPreferences.getString("TP_MVPD_ID", "TempPass-LongTTL") ?: "TempPass-LongTTL",
        playDuration = sharedPreferences.getInt("TP_PLAY_DURATION", 300),
        resetFrequency = sharedPreferences.getInt("TP_RESET_FREQ", 30),
        active = sharedPreferences.getBoolean("TP_ACTIVE", true),
        lastReset = sharedPreferences.getString("TP_LAST_RESET", "") ?: ""
    )
}
