/*
 * Maps a Calendar to and from a month/day/four-digit-year string, so only the date part survives a
 * round trip.
 */
package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarConverter {
    val formatter = SimpleDateFormat("MM/dd/yyyy")

    @FromJson
    fun fromJson(calendarJson: String): Calendar {
        val date = formatter.parse(calendarJson)
        // A parsed string gives midnight in the default time zone.
        return Calendar.getInstance().apply {
            time = date!!
        }
    }

    @ToJson
    fun toJson(calendar: Calendar): String = formatter.format(calendar.time)
}
