package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.JsonClass

/**
 * One day of a month that has events; hasEvent is true while one of them is under way.
 */
@JsonClass(generateAdapter = true)
data class EventDay(
        val day: Int,
        val hasEvent: Boolean
)
