/*
 * Builds the soccer scoreboard label. Stoppages and delays read "Postponed", closed_no_data counts
 * as finished, live play shows the clock with the period, and scheduled games show the weekday and
 * date. It shares only the formatter and status constants with H2HContext and numbers overtime and
 * shootout periods itself.
 */
package com.belvavo.android.core_data.eventcontext

import com.belvavo.android.core_data.db.event.EventContext
import app.mapping.formatWith
import app.mapping.toOrdinal
import java.util.Locale

class SoccerContext(
    private val eventContextData: EventContext
) : H2HContext(eventContextData) {

    override val computedStatus: String get() {
        val theStatus = eventContextData.eventStatus?.lowercase(Locale.getDefault())
        val period = eventContextData.period
        val timeRemaining = eventContextData.timeRemaining
        // Returned for a null or unrecognised status; a null clock or period prints as "null".
        val dateStatus = "$timeRemaining ${period?.toOrdinal()}"

        if(theStatus == null) return dateStatus

        return when(theStatus) {
            STATUS_CANCELLED, STATUS_POSTPONED, STATUS_SUSPENDED,
            STATUS_DELAY_FACILITY, STATUS_DELAY_OTHER, STATUS_DELAY_WEATHER,
            STATUS_MAINTENANCE -> {
                "Postponed"
            }
            STATUS_CLOSED_NO_DATA, STATUS_COMPLETE, STATUS_CLOSED, STATUS_FINAL -> {
                finalStatus()
            }
            STATUS_IN_PROGRESS -> {
                inProgressStatus()
            }
            STATUS_HALFTIME -> {
                "Halftime"
            }
            STATUS_UPCOMING -> {
                scheduledStatus()
            }
            else -> dateStatus
        }
    }

    private fun inProgressStatus(): String {
        val period = eventContextData.period
        val timeRemaining = eventContextData.timeRemaining
        val regularPeriod = "${period?.toOrdinal()}"

        return when {
            // This check runs first. Only a clock run down to zero in period 2 reads "Halftime".
            period == 2 && timeRemaining?.let { it.isNotEmpty() && it.all { c -> c == '0' || c == ':' } } == true -> {
                "Halftime"
            }
            // Regulation halves show the clock and the period's ordinal. Periods 3, 4 and 5 below
            // mark overtime, second overtime and shootout, and any other period, null included,
            // yields "".
            period == 1 || period == 2 -> {
                "$timeRemaining $regularPeriod"
            }
            period == 3 -> {
                "$timeRemaining OT"
            }
            period == 4 -> {
                "$timeRemaining 2OT"
            }
            period == 5 -> {
                "$timeRemaining SO"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Period 5 means a shootout and reads "Final SO"; a null period, periods 1 and 2, and anything
     * above 5 read "Final".
     */
    private fun finalStatus(): String =
        when(eventContextData.period) {
            3 -> "Final OT"
            4 -> "Final 2OT"
            5 -> "Final SO"
            else -> "Final"
        }

    /**
     * Empty when no start time is set.
     */
    private fun scheduledStatus(): String =
        eventContextData.startDateTime?.formatWith(dayOfWeekMonthDayFormatter) ?: ""
}
