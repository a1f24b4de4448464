/*
 * Moshi model of one calendar response: a required calendar plus an optional next_page string.
 */
package com.belvavo.android.core_data.network.models.calendar

import com.belvavo.android.core_data.db.calendar.EventCalendar
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarResponseDto(
    val calendar: EventCalendar,
    @Json(name = "next_page")
    val nextPage: String?
)
