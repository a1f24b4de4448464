/*
 * Holds the remote configuration payload as an immutable value that ConfigJsonAdapter builds from
 * JSON, with each property tied to a snake_case key by its Json annotation.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the two device-settings fields and androidSponsors carry defaults, which the adapter
 * applies when their keys are missing.
 */
@JsonClass(generateAdapter = true)
data class Config(
    @Json(name = "ratings_dialog_text") val ratingsDialogText: String?,
    @Json(name = "ratings_session_offset") val ratingsSessionOffset: String,
    @Json(name = "ratings_reminder_days") val ratingsReminderDays: String,
    @Json(name = "android_device_settings") val androidDeviceSettings: AndroidDeviceSettings? = null,
    @Json(name = "fire_device_settings") val fireDeviceSettings: FireDeviceSettings? = null,
    @Json(name = "temp_access_settings") val tempAccessSettings: TempAccessSettings,
    @Json(name = "trending_settings") val trendingSettings: TrendingSettings,
    @Json(name = "android_sponsors") val androidSponsors: List<AndroidSponsor> = emptyList()
)
