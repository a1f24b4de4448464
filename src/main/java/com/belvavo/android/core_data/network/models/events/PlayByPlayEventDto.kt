/*
 * Holds one play-by-play entry with its clock, event type and summary text, each defaulting to
 * null.
 */
package com.belvavo.android.core_data.network.models.events

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayByPlayEventDto(
    val clock: String? = null,
    val eventType: String? = null,
    val summary: String? = null,
)
