/*
 * Holds one championship decoded by Moshi from JSON with snake_case keys.
 */
package com.belvavo.android.core_data.network.models.sports

import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable, so absent or null keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class ChampionshipDto(
    val title: String?,
    @Json(name = "event_url_title") val eventUrlTitle: String?,
    @Json(name = "event_url") val eventUrl: String?,
    @Json(name = "event_logo") val eventLogo: Images?,
    @Json(name = "tickets_url") val ticketsUrl: String?,
)
