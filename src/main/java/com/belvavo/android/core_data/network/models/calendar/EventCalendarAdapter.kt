/*
 * Turns the nested JSON map of year to month to day to flag into the EventCalendar tree. Any key
 * that does not parse as an integer drops that entry and everything under it; for example
 * {"7":{"x":{"5":true}}} gives year 7 with no months.
 */
package com.belvavo.android.core_data.network.models.calendar

import com.belvavo.android.core_data.db.calendar.EventCalendar
import com.belvavo.android.core_data.db.calendar.EventDay
import com.belvavo.android.core_data.db.calendar.EventMonth
import com.belvavo.android.core_data.db.calendar.EventYear
import com.squareup.moshi.FromJson

class EventCalendarAdapter {
    @FromJson
    fun calendarFromJson(calendarMap: Map<String, Map<String, Map<String, Boolean>>>): EventCalendar {
        val years =
            calendarMap.entries.mapNotNull { (yearStr, monthMap) ->
                val months =
                    monthMap.entries.mapNotNull { (monthStr, dayMap) ->
                        val days =
                            dayMap.entries.mapNotNull { (dayStr, hasOngoing) ->
                                val day = dayStr.toIntOrNull() ?: return@mapNotNull null
                                // hasEvent copies the flag as given, and days keep the map's entry
                                // order.
                                EventDay(day = day, hasEvent = hasOngoing)
                            }
                        val month = monthStr.toIntOrNull() ?: return@mapNotNull null
                        EventMonth(month = month, days = days)
                    }
                val year = yearStr.toIntOrNull() ?: return@mapNotNull null
                EventYear(year = year, months = months)
            }
        return EventCalendar(years)
    }
}
