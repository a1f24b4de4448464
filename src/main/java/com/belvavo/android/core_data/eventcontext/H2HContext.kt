/*
 * Turns an EventContext's status, period, clock and start time into a short scoreboard label for
 * head-to-head sports. Subclasses implement computedStatus, either by returning
 * computedStatusForHalves or computedStatusForQuarters, or by mapping the status themselves while
 * reusing the formatters and the GameStatus constants. Both shared getters lowercase eventStatus,
 * sort it into date, live, final or delayed groups, and hand off to a private builder. Every
 * builder reads the EventContext afresh on each call, except the start time, which is captured
 * once at construction.
 */
package com.belvavo.android.core_data.eventcontext

import com.belvavo.android.core_data.db.event.EventContext
import app.mapping.formatWith
import app.mapping.toOrdinal
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder

/**
 * Shared status text for head-to-head sports. Subclasses build computedStatus either from the
 * halves or quarters helpers here or with their own mapping.
 */
abstract class H2HContext(private val eventContextData: EventContext) {
    /**
     * Captured once at construction, unlike status, period and clock, which are read from
     * eventContextData on every call.
     */
    protected val date: OffsetDateTime? = eventContextData.startDateTime
    /**
     * Gives text such as "Mar 5"; toFormatter uses the default locale, so month names follow it.
     */
    protected val monthDayFormatter: DateTimeFormatter =
        DateTimeFormatterBuilder()
            .appendPattern("MMM d")
            .toFormatter()
    /**
     * The quoted dash is literal text, so a Tuesday, March 5 start renders as "Tue - Mar 5".
     */
    protected val dayOfWeekMonthDayFormatter: DateTimeFormatter =
        DateTimeFormatterBuilder()
            .appendPattern("E '-' MMM d")
            .toFormatter()

    /**
     * A null eventStatus makes the getter return "" at once. Any status not in a branch also
     * yields "", and halftime is one of these. Games not yet played or abandoned show the start
     * date, live games show the clock, finished ones show a final label, and delays show the
     * delayed text.
     */
    protected val computedStatusForHalves: String get() =
        when(eventContextData.eventStatus?.lowercase() ?: return "") {
            STATUS_CLOSED_NO_DATA, STATUS_SUSPENDED, STATUS_FORFEIT, STATUS_NO_CONTEST,
            STATUS_CANCELLED, STATUS_POSTPONED, STATUS_UPCOMING -> dateStatus()
            STATUS_IN_PROGRESS -> halvesInProgress()
            STATUS_CLOSED, STATUS_COMPLETE, STATUS_FINAL -> halvesFinal()
            STATUS_DELAY_FACILITY, STATUS_DELAY_OTHER, STATUS_DELAY_WEATHER,
            STATUS_MAINTENANCE -> delayedStatus()
            else -> ""
        }

    /**
     * Same grouping as computedStatusForHalves; only the live and final builders differ, counting
     * overtime from period 5 instead of period 3.
     */
    protected val computedStatusForQuarters: String get() =
        when(eventContextData.eventStatus?.lowercase() ?: return "") {
            STATUS_CLOSED_NO_DATA, STATUS_SUSPENDED, STATUS_FORFEIT, STATUS_NO_CONTEST,
            STATUS_CANCELLED, STATUS_POSTPONED, STATUS_UPCOMING -> dateStatus()
            STATUS_IN_PROGRESS -> quartersInProgress()
            STATUS_CLOSED, STATUS_COMPLETE, STATUS_FINAL -> quartersFinal()
            STATUS_DELAY_FACILITY, STATUS_DELAY_OTHER, STATUS_DELAY_WEATHER,
            STATUS_MAINTENANCE -> delayedStatus()
            else -> ""
        }

    abstract val computedStatus: String

    /**
     * Empty when no start time was captured.
     */
    private fun dateStatus() = date?.formatWith(dayOfWeekMonthDayFormatter) ?: ""

    /**
     * Prefers the live clock when the period is positive: period 3 with "4:30" left gives "4:30 -
     * ", then toOrdinal of 3, then " - Delayed". A null or zero period falls back to the start
     * date, e.g. "Mar 5 - Delayed", and with no date it returns plain "Delayed".
     */
    private fun delayedStatus(): String {
        val period = eventContextData.period
        val timeRemaining = eventContextData.timeRemaining
        return when {
            period != null && period > 0 -> {
                "$timeRemaining - ${period.toOrdinal()} - Delayed"
            }
            date != null -> {
                date.formatWith(monthDayFormatter) + " - Delayed"
            }
            else -> {
                "Delayed"
            }
        }
    }

    // Periods past the second half are overtimes.
    private fun halvesInProgress(): String {
        val period = eventContextData.period
        val timeRemaining = eventContextData.timeRemaining
        // Only the exact strings "00:00" and "0:00" mean the period has ended; any other text,
        // null included, is shown as a running clock.
        return when(timeRemaining) {
            "00:00", "0:00" -> {
                when {
                    period == null -> "In Progress"
                    period != null && period <= 2 -> "End ${period.toOrdinal()} Half"
                    // Period 3 is the first overtime and gets no number; period 5 at "0:00" gives
                    // "End 3OT".
                    period == 3 -> "End OT"
                    else -> "End ${(period ?: 0) - 2}OT"
                }
            }
            else -> {
                when {
                    period == null -> "In Progress"
                    period <= 2 -> "$timeRemaining - ${period.toOrdinal()}"
                    // Period 4 with "5:12" left gives "5:12 - 2OT".
                    period == 3 -> "$timeRemaining - OT"
                    else -> "$timeRemaining - ${period - 2}OT"
                }
            }
        }
    }

    private fun halvesFinal(): String {
        val period = eventContextData.period
        return when {
            // A null period counts as regulation, so it gives plain "Final"; period 4 gives "Final
            // (2OT)".
            period == null || period <= 2 -> "Final"
            period == 3 -> "Final (OT)"
            else -> "Final (${period - 2}OT)"
        }
    }

    // Periods past the fourth quarter are overtimes.
    private fun quartersInProgress(): String {
        val period = eventContextData.period
        val timeRemaining = eventContextData.timeRemaining
        return when(timeRemaining) {
            "00:00", "0:00" -> {
                when {
                    period == null -> "In Progress"
                    // Period 5 is the first overtime and gets no number; period 7 at "0:00" gives
                    // "End 3OT".
                    period != null && period > 4 -> if (period == 5) "End OT" else "End ${period - 4}OT"
                    else -> "End ${period?.toOrdinal()} Qtr"
                }
            }
            else -> {
                when {
                    period == null -> "In Progress"
                    period <= 4 -> "$timeRemaining - ${period.toOrdinal()}"
                    period == 5 -> "$timeRemaining - OT"
                    else -> "$timeRemaining - ${period - 4}OT"
                }
            }
        }
    }

    private fun quartersFinal(): String {
        val period = eventContextData.period
        return when {
            // Period 6 gives "Final (2OT)"; a null period or periods up to 4 give "Final".
            period == null || period <= 4 -> "Final"
            period == 5 -> "Final (OT)"
            else -> "Final (${period - 4}OT)"
        }
    }

    /**
     * Status values are all lowercase so they can match the lowercased eventStatus; a constant
     * with capitals would never match.
     */
    companion object GameStatus {
        const val STATUS_IN_PROGRESS = "inprogress"
        const val STATUS_CLOSED_NO_DATA = "closed_no_data"
        const val STATUS_CLOSED = "closed"
        const val STATUS_COMPLETE = "complete"
        const val STATUS_FINAL = "final"
        const val STATUS_SUSPENDED = "suspended"
        const val STATUS_FORFEIT = "forfeit"
        const val STATUS_NO_CONTEST = "nocontest"
        const val STATUS_CANCELLED = "cancelled"
        const val STATUS_POSTPONED = "postponed"
        const val STATUS_MAINTENANCE = "maintenance"
        const val STATUS_DELAY_FACILITY = "fdelay"
        const val STATUS_DELAY_OTHER = "odelay"
        const val STATUS_DELAY_WEATHER = "wdelay"
        const val STATUS_UPCOMING = "scheduled"
        const val STATUS_HALFTIME = "halftime"

        const val INNING_TOP = "T"
        const val INNING_BOTTOM = "B"
        const val INNING_MIDDLE = "M"
        const val INNING_END = "E"

        const val UP_ARROW = "\u2191"
        const val DOWN_ARROW = "\u2193"
    }
}
