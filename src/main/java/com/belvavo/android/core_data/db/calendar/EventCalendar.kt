/*
 * Root of a year, month and day tree of event flags read from JSON.
 */
package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCalendar(
        val years: List<EventYear>
)
