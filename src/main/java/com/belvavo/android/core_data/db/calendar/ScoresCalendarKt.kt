/*
 * Calendar constants (a one-day expiry in milliseconds, the FOOTBALL id and the day windows), plus
 * a plus operator that appends another calendar's dates onto the receiver in place.
 */
package com.belvavo.android.core_data.db.calendar

val TIMEOUT_LENGTH = 1000 * 60 * 60 * 24
const val FOOTBALL: Int = 8

val DAYS_TO_LOOK_FOR_EVENT_SHORT = 60
val DAYS_TO_LOOK_FOR_EVENT_LONG = 186

operator fun ScoresCalendar.plus(other: ScoresCalendar?): ScoresCalendar {
    if (other != null && other.calendar.isNotEmpty()) {
        this.calendar = this.calendar + other.calendar
    }
    return this
}
