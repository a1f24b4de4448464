/*
 * Gives a sport-neutral status label for the event types EventStatusParser does not route
 * elsewhere. Delayed, live, finished and halftime statuses map to fixed words, and scheduled games
 * show startDateTime formatted by dayOfWeekMonthDayFormatter. Any other status, null included,
 * gives an empty string.
 */
package com.belvavo.android.core_data.eventcontext

import app.mapping.formatWith
import com.belvavo.android.core_data.db.event.EventContext
import java.util.Locale

class GeneralH2HContext(private val eventContextData: EventContext) : H2HContext(eventContextData) {
    override val computedStatus: String
        get() {
            return when (eventContextData.eventStatus?.lowercase(Locale.getDefault())) {
                "suspended",
                "fdelay",
                "odelay",
                "wdelay",
                "maintenance",
                "cancelled",
                "postponed" -> "Postponed"
                "inprogress" -> "In Progress"
                "closed",
                "complete",
                "final" -> "Final"
                "scheduled" -> eventContextData.startDateTime?.formatWith(dayOfWeekMonthDayFormatter) ?: ""
                "halftime" -> "Halftime"
                else -> ""
            }
        }
}
