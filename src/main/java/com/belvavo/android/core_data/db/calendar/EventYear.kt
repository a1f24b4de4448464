/*
 * One calendar year and the months recorded under it.
 */
package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventYear(
        val year: Int,
        val months: List<EventMonth>
)
