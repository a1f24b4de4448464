/*
 * Turns a baseball or softball EventContext into a one-line status label, recomputed on every
 * read. The lowercased eventStatus picks a branch: finished games give an inning-aware Final
 * label, pre-game and called-off statuses give the date formatted by dayOfWeekMonthDayFormatter,
 * live games give the half and inning, and delays give either a date form or an inning form.
 * Unlisted statuses, null included, also show the date.
 */
package com.belvavo.android.core_data.eventcontext

import app.mapping.formatWith
import com.belvavo.android.core_data.db.event.EventContext
import java.time.OffsetDateTime

class BaseballContext(private val eventContextData: EventContext) : H2HContext(eventContextData) {
    override val computedStatus: String
        get() {
            // Both limits are compared as strings, so an inning of exactly "9" (or "7" for
            // softball) gives plain "Final", while "10" gives "Final (10)".
            val maxInning = "9"
            val softballMaxInning = "7"
            // Any other inningPart, null included, yields "In Progress". A live game with
            // inningPart "B" and inning "5" therefore reads "Bot 5".
            val half = when (eventContextData.inningPart) {
                "B" -> "Bot"
                "T" -> "Top"
                "M" -> "Mid"
                "E" -> "End"
                else -> "In Progress" // Fallback
            }
            return when (eventContextData.eventStatus?.lowercase()) {
                "closed_no_data",
                "closed",
                "complete",
                "final" -> {
                    val inningString = eventContextData.inningString
                    if (inningString != null) {
                        inningString
                    } else {
                        val endedInning = eventContextData.inning
                        if (endedInning != null) {
                            val displayFinalInning = endedInning != maxInning
                            // Only the BaseballContext and SoftballContext types get the inning
                            // suffix. Any other type stays plain "Final".
                            when (eventContextData.type) {
                                "BaseballContext" -> formatFinalGameStatus(endedInning, displayFinalInning)
                                "SoftballContext" -> formatFinalGameStatus(endedInning, endedInning != softballMaxInning)
                                else -> "Final" // fallback for unexpected types
                            }
                        } else {
                            // No inning recorded, just show base final status
                            "Final"
                        }
                    }
                }
                "suspended",
                "forfeit",
                "scheduled",
                "nocontest",
                "maintenance",
                "cancelled",
                "postponed" -> date?.formatWith(dayOfWeekMonthDayFormatter) ?: ""
                "inprogress" -> "$half ${eventContextData.inning}"
                "fdelay",
                "odelay",
                "wdelay" -> {
                    // The inning must parse as an integer, because toInt() throws otherwise. A
                    // null inning or one of "0" counts as no inning played.
                    val noInningPlayed = eventContextData.inning == null || eventContextData.inning.toInt() <= 0
                    // The != true check treats a null date like a future one. A delay with inning
                    // "0" and a start still ahead shows the date plus "- Delayed". Otherwise the
                    // label reads like "Top 3 - Delayed".
                    return if (noInningPlayed && date?.isBefore(OffsetDateTime.now()) != true) {
                        date?.let { "${it.formatWith(monthDayFormatter)} - Delayed" } ?: "Delayed"
                    } else {
                        "$half ${eventContextData.inning} - Delayed"
                    }
                }
                else -> date?.formatWith(dayOfWeekMonthDayFormatter) ?: ""
            }
        }

    private fun formatFinalGameStatus(inning: String, displayFinalInning: Boolean): String {
        return if (displayFinalInning) "Final ($inning)" else "Final"
    }
}
