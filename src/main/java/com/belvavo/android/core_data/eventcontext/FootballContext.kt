/*
 * Builds a football status label from the wrapped EventContext's status, clock and period. Periods
 * 1 to 4 are quarters, and anything above 4 is overtime: period 5 shows as OT and later periods
 * are numbered as period minus 4. Called-off and scheduled statuses show the date, live games show
 * the clock and quarter or an end-of-period label, and finished games show Final with any overtime
 * count.
 */
package com.belvavo.android.core_data.eventcontext

import app.mapping.formatWith
import app.mapping.toOrdinal
import com.belvavo.android.core_data.db.event.EventContext

class FootballContext(private val eventContextData: EventContext) : H2HContext(eventContextData) {
    override val computedStatus: String
        get() {
            // "closed_no_data" gives plain "Final", without the overtime suffix that the other
            // finished statuses add.
            return when (eventContextData.eventStatus?.lowercase()) {
                "closed_no_data" -> "Final"
                "suspended",
                "forfeit",
                "scheduled",
                "nocontest",
                "cancelled",
                "postponed" -> date?.formatWith(dayOfWeekMonthDayFormatter) ?: ""
                "halftime" -> date?.formatWith(monthDayFormatter) ?: ""
                "inprogress" -> {
                    // This is an exact string match, so only "00:00" counts as an ended period. A
                    // clock of "0:00" takes the running-clock branch instead.
                    if (eventContextData.timeRemaining == "00:00") {
                        if (eventContextData.period != null && eventContextData.period > 4) {
                            // Period 6 gives "End 2OT" and period 7 gives "End 3OT".
                            if (eventContextData.period == 5) {
                                "End OT"
                            } else {
                                "End ${eventContextData.period - 4}OT"
                            }
                        } else if (eventContextData.period == null) {
                            "In Progress"
                        } else {
                            "End ${eventContextData.period?.toOrdinal()} Qtr"
                        }
                    } else {
                        if (eventContextData.timeRemaining != null && eventContextData.period != null) {
                            // In overtime the clock is dropped, so period 6 reads just "2OT".
                            if (eventContextData.period > 4) {
                                if (eventContextData.period == 5) {
                                    "OT"
                                } else {
                                    "${eventContextData.period - 4}OT"
                                }
                            } else {
                                "${eventContextData.timeRemaining} - ${eventContextData.period.toOrdinal()} Qtr"
                            }
                        } else {
                            "In Progress"
                        }
                    }
                }
                "closed",
                "complete",
                "final" -> {
                    if (eventContextData.period != null && eventContextData.period > 4) {
                        if (eventContextData.period == 5) {
                            "Final (OT)"
                        } else {
                            "Final (${eventContextData.period - 4}OT)"
                        }
                    } else {
                        "Final"
                    }
                }
                "fdelay",
                "odelay",
                "wdelay",
                "maintenance" -> {
                    // A delay once play has started (period above 0) shows the clock, the ordinal
                    // and "Qtr - Delayed". Before that, the label falls back to the date form, or
                    // to plain "Delayed" with no date.
                    if (eventContextData.period != null && eventContextData.period > 0) {
                        "${eventContextData.timeRemaining} - ${eventContextData.period.toOrdinal()} Qtr - Delayed"
                    } else {
                        date?.let { "${it.formatWith(monthDayFormatter)} - Delayed" } ?: "Delayed"
                    }
                }
                else -> {
                    // Unlisted statuses show the clock and ordinal with uppercase "QTR", or "In
                    // Progress" when either value is missing.
                    if (eventContextData.timeRemaining != null && eventContextData.period != null) {
                        "${eventContextData.timeRemaining} ${eventContextData.period.toOrdinal()} QTR"
                    } else {
                        "In Progress"
                    }
                }
            }
        }
}
