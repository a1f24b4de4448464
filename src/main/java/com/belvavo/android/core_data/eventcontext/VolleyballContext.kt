/*
 * Maps a volleyball event's status to a label that is mostly the current period passed through
 * toOrdinal. Stoppages and delays give "Postponed", finished games "Final", and scheduled games
 * the weekday and date.
 */
package com.belvavo.android.core_data.eventcontext

import com.belvavo.android.core_data.db.event.EventContext
import app.mapping.formatWith
import app.mapping.toOrdinal
import java.util.Locale

class VolleyballContext(
    private val eventContextData: EventContext
) : H2HContext(eventContextData) {

    override val computedStatus: String get() {
        val theStatus = eventContextData.eventStatus?.lowercase(Locale.getDefault())
        val period = eventContextData.period
        // With a null period the templates below print "null". Null, in-progress and unrecognised
        // statuses, halftime and closed_no_data included, all show this value.
        val value = period?.toOrdinal()

        if(theStatus == null) return "$value"

        return when(theStatus) {
            STATUS_CANCELLED, STATUS_POSTPONED, STATUS_SUSPENDED,
            STATUS_DELAY_FACILITY, STATUS_DELAY_OTHER, STATUS_DELAY_WEATHER,
            STATUS_MAINTENANCE -> {
                "Postponed"
            }
            STATUS_COMPLETE, STATUS_CLOSED, STATUS_FINAL -> {
                "Final"
            }
            STATUS_IN_PROGRESS -> {
                "$value"
            }
            STATUS_UPCOMING -> {
                scheduledStatus()
            }
            else -> "$value"
        }
    }


    private fun scheduledStatus(): String {
        return eventContextData.startDateTime?.formatWith(dayOfWeekMonthDayFormatter) ?: ""
    }
}
