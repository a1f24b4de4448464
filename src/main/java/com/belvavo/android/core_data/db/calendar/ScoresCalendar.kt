/*
 * Stores one sport's event dates as a Room row keyed by sportId, along with its seasons and an
 * expiry time, and picks the date a schedule should open on. getInitialDate calls
 * findIndexClosestToDate, which scans default (sorted by time for FOOTBALL, stored order
 * otherwise) for the last event before the given day. It then checks the day gaps on each side to
 * decide whether to move on to the next event.
 */
package com.belvavo.android.core_data.db.calendar

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belvavo.android.core_data.db.sport.Season
import logging.Logger
import app.mapping.fromCalendar
import app.mapping.fromDate
import app.mapping.atStartOfDay
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import kotlin.math.min

@Entity(tableName = "scores_calendar")
data class ScoresCalendar(
    @PrimaryKey
    var sportId: Int = 0,
    var calendar: Array<Calendar> = arrayOf(),
    var seasons: Map<Int, Season> = mapOf(),
    val timeout: Long = System.currentTimeMillis() + TIMEOUT_LENGTH
) {

    /**
     * default must not be empty, or the indexing below throws.
     */
    private fun findIndexClosestToDate(time: OffsetDateTime): Int {
        // Stays 0 when no event comes before the day, so the first entry is the fallback.
        var iClosestToGivenDate = 0

        // find the last event before the start of the given day
        this.default.forEachIndexed { i, calendar ->
            if (calendar.fromCalendar().isBefore(time.atStartOfDay())) {
                iClosestToGivenDate = i
            }
        }

        // The min keeps this in range, so when the last earlier event is also the final entry, the
        // next index equals it.
        val iClosestToNextEvent = min(iClosestToGivenDate + 1, this.default.size - 1)

        val closestToNow = this.default[iClosestToGivenDate]
        val closestToNext = this.default[iClosestToNextEvent]
        val givenDate = time.toLocalDate()

        val daysSinceLastEvent =
            ChronoUnit.DAYS.between(closestToNow.fromCalendar().toLocalDate(), givenDate).toInt()
        val daysTilNextEvent =
            ChronoUnit.DAYS.between(givenDate, closestToNext.fromCalendar().toLocalDate()).toInt()

        Logger.debug("daysSinceLastEvent[$daysSinceLastEvent] daysTilNextEvent[$daysTilNextEvent]")

        if (daysSinceLastEvent != 0) {
            if (daysTilNextEvent >= 0) {
                // Since && binds tighter than ||, this reads as short || (since > short && (til <=
                // long || since > long)). For example, with since 70 and til 100, the first test
                // fails because 100 > 60, but 70 > 60 and 100 <= 186, so the next event wins.
                if (daysTilNextEvent <= DAYS_TO_LOOK_FOR_EVENT_SHORT
                    || (daysSinceLastEvent > DAYS_TO_LOOK_FOR_EVENT_SHORT)
                    && (daysTilNextEvent <= DAYS_TO_LOOK_FOR_EVENT_LONG
                            || daysSinceLastEvent > DAYS_TO_LOOK_FOR_EVENT_LONG)
                ) {
                    return iClosestToNextEvent
                }
            }
        }

        return iClosestToGivenDate
    }

    private fun getFilteredByWeek() =
        calendar.sortedBy { it.time.fromDate() }.toTypedArray()

    /**
     * Computed on every access, so for FOOTBALL each use re-sorts into a new array, though always
     * in the same order.
     */
    val default
        get() = when {
            sportId == FOOTBALL -> getFilteredByWeek()
            else -> calendar
        }

    fun getInitialDate(date: OffsetDateTime): OffsetDateTime {
        // Pick the calendar entry that is closest to the given date
        val index = findIndexClosestToDate(time = date)
        // Indexes the same default ordering the search used, so the index points to the same
        // entry.
        val initialDate = default[index].fromCalendar()
        Logger.debug("getInitialDate: date[$date] initialDate[$initialDate]")
        return initialDate
    }
}
