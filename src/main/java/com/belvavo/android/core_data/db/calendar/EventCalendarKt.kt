/*
 * Flattens an EventCalendar into one Calendar for each day flagged hasEvent, keeping input order.
 */
@file:JvmName("EventCalendarKt")

package com.belvavo.android.core_data.db.calendar

import java.util.Calendar

fun EventCalendar.toCalendarArray(): Array<Calendar> {
    val calendarDates = mutableListOf<Calendar>()
    // Months are one-based here but zero-based in Calendar, so month 3 maps to March; the time of
    // day stays at the current clock time.
    this.years.forEach { year ->
        year.months.forEach { month ->
            month.days.filter { it.hasEvent }.forEach { day ->
                calendarDates.add(
                        Calendar.getInstance().apply {
                            set(year.year, month.month - 1, day.day)
                        }
                )
            }
        }
    }
    return calendarDates.toTypedArray()
}
