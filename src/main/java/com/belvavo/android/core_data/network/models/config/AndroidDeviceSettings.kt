/*
 * Holds Android version and polling settings as JSON strings and exposes integer views with
 * fallbacks when parsing fails, e.g. "12" gives 12, while "1.5" gives -1 for versions and 0 for
 * polling.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AndroidDeviceSettings(
    @Json(name = "min_version") val minVersion: String,
    @Json(name = "suggested_version") val suggestedVersion: String,
    @Json(name = "polling_interval") val pollingInterval: String
) {
    val minimumVersion: Int
        get() = minVersion.toIntOrNull() ?: -1

    val pollingIntervalInt: Int
        get() = pollingInterval.toIntOrNull() ?: 0

    val suggestedVersionInt: Int
        get() = suggestedVersion.toIntOrNull() ?: -1
}
