/*
 * Builds a field hockey status label from the wrapped EventContext's status, clock and period.
 * Delay, suspension and cancellation statuses all collapse to "Postponed". Live games combine the
 * clock with an overtime label or the period's ordinal, and finished games carry the same overtime
 * labels after "Final".
 */
package com.belvavo.android.core_data.eventcontext

import app.mapping.formatWith
import app.mapping.toOrdinal
import com.belvavo.android.core_data.db.event.EventContext
import java.util.Locale

class FieldHockeyContext(private val eventContextData: EventContext) : H2HContext(eventContextData) {
    override val computedStatus: String
        get() {
            val eventStatus = eventContextData.eventStatus?.lowercase(Locale.getDefault())
            val timeRemaining = eventContextData.timeRemaining
            val period = eventContextData.period
            return when (eventStatus) {
                "suspended",
                "fdelay",
                "odelay",
                "wdelay",
                "maintenance",
                "cancelled",
                "postponed" -> "Postponed"
                "inprogress" -> {
                    // While in progress, a clock run down to zero during period 1 reads as
                    // "Halftime"; other periods keep the clock and ordinal without OT labels.
                    if (timeRemaining?.let { it.isNotEmpty() && it.all { c -> c == '0' || c == ':' } } == true) {
                        return when {
                            period == 1 -> "Halftime"
                            else -> "$timeRemaining ${period?.toOrdinal()}"
                        }
                    } else {
                        // Periods 3, 4 and 5 are labelled OT, 2OT and SO, so clock "05:12" in
                        // period 4 reads "05:12 2OT". Any other period, null included, uses
                        // toOrdinal.
                        return when (period) {
                            3 -> "$timeRemaining OT"
                            4 -> "$timeRemaining 2OT"
                            5 -> "$timeRemaining SO"
                            else -> "$timeRemaining ${period?.toOrdinal()}"
                        }
                    }
                }
                "closed_no_data",
                "closed",
                "complete",
                "final" -> when (period) {
                    3 -> "Final OT"
                    4 -> "Final 2OT"
                    5 -> "Final SO"
                    else -> "Final"
                }
                "scheduled" -> eventContextData.startDateTime?.formatWith(dayOfWeekMonthDayFormatter) ?: ""
                "halftime" -> "Halftime"
                else -> "$timeRemaining ${period?.toOrdinal()}"
            }
        }
}
