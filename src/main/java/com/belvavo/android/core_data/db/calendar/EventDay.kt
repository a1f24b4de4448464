/*
 * One day of a month and whether it carries an event.
 */
package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventDay(
        val day: Int,
        val hasEvent: Boolean
)
