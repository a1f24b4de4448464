/*
 * Builds the status text shown for a water polo event from the shared event context, using the
 * lowercased status together with period and time remaining. Period numbers above 4 are treated as
 * overtimes, so period 5 is the first overtime. Any status not listed below, including a missing
 * one, falls through to the clock-and-ordinal default.
 */
package com.belvavo.android.core_data.eventcontext

import com.belvavo.android.core_data.db.event.EventContext
import app.mapping.toOrdinal

class WaterPoloContext(private val eventContextData: EventContext) : H2HContext(eventContextData) {

    override val computedStatus: String
        get() {
            val status = eventContextData.eventStatus?.lowercase()

            fun defaultStatus() =
                "${eventContextData.timeRemaining} ${eventContextData.period?.toOrdinal()}"

            fun finalStatus() = when (eventContextData.period) {
                // A null period or periods 0 to 4 give plain "Final", and 5 gives "Final OT".
                // Higher periods subtract 4, so period 7 gives "Final 3OT", with no space before
                // OT.
                null, in 0..4 -> "Final"
                5 -> "Final OT"
                else -> "Final ${(eventContextData.period ?: 0) - 4}OT"
            }

            return when (status) {
                "fdelay", "odelay", "wdelay", "maintenance", "postponed", "cancelled", "suspended" -> {
                    "Postponed"
                }

                "complete", "final", "closed" -> {
                    finalStatus()
                }

                "inprogress" -> {
                    // The clock counts as run out only when the text is non-empty and holds
                    // nothing but zeros and colons, such as "0:00" or "00:00:00". An empty string
                    // takes the normal branch.
                    if (eventContextData.timeRemaining?.let { it.isNotEmpty() && it.all { c -> c == '0' || c == ':' } } == true) {
                        // While in progress, a clock run down to zero in period 2 is shown as
                        // "Halftime" here instead of a clock.
                        if (eventContextData.period == 2) "Halftime"
                        else "${eventContextData.timeRemaining} ${eventContextData.period?.toOrdinal()}"
                    } else {
                        // For a running clock, period 5 gives "3:12 OT" and period 6 gives "3:12 2
                        // OT", with a space before OT, unlike finalStatus.
                        when (eventContextData.period) {
                            null -> "In Progress"
                            in 0..4 -> "${eventContextData.timeRemaining} ${eventContextData.period?.toOrdinal()}"
                            5 -> "${eventContextData.timeRemaining} OT"
                            else -> "${eventContextData.timeRemaining} ${(eventContextData.period ?: 0) - 4} OT"
                        }
                    }
                }

                "halftime" -> "Halftime"
                else -> defaultStatus()
            }
        }
}
