/*
 * Holds one season as read from JSON. start_date and end_date map to startDate and endDate, and
 * weeks is the only field that may be absent.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SeasonDto(
    val name: String,
    val timespan: String,
    @Json(name = "start_date") val startDate: OffsetDateTime,
    @Json(name = "end_date") val endDate: OffsetDateTime,
    val weeks: List<WeekDto>?
)
