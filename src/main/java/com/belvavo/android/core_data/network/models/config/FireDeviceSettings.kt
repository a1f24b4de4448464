/*
 * Holds the minimum and suggested version strings of the fire_device_settings object, both
 * required.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FireDeviceSettings(
    @Json(name = "min_version") val minVersion: String,
    @Json(name = "suggested_version") val suggestedVersion: String
)
