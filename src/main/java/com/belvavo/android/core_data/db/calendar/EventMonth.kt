/*
 * One month, treated as one-based by toCalendarArray, with its days.
 */
package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventMonth(
        val month: Int,
        val days: List<EventDay>
)
