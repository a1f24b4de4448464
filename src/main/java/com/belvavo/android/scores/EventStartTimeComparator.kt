/*
 * Orders event load results so that results with a non-null onNowEpg come before those without
 * one. Within each of those two groups, results are ordered by their event's start time.
 */
package com.belvavo.android.scores

import com.belvavo.android.core_data.eventtracker.EventLoadResult

import java.util.Comparator

class EventStartTimeComparator : Comparator<EventLoadResult> {
    private fun compareByOptionalField(a: EventLoadResult, b: EventLoadResult): Int {
        return when {
            // A negative result puts a ahead. For example, if a has onNowEpg and b does not, a
            // comes first whatever the start times are.
            a.onNowEpg != null && b.onNowEpg == null -> -1
            a.onNowEpg == null && b.onNowEpg != null -> 1
            else -> 0
        }
    }

    private fun compareStartTimes(a: EventLoadResult, b: EventLoadResult): Int {

        val aStartTime = a.event?.eventDate?.startTime
        val bStartTime = b.event?.eventDate?.startTime
        // compareValues treats null as smaller than any value, so a result with no event,
        // eventDate or startTime sorts before timed results in the same group.
        return compareValues(aStartTime, bStartTime)
    }

    fun compareEvents(first: EventLoadResult, second: EventLoadResult): Int {
        val optionalFieldComparison = compareByOptionalField(first, second)

        if (optionalFieldComparison != 0) {
            // If the optional fields are different, I use their comparison result
            return optionalFieldComparison
        }
        // If the optional fields are the same, I compare the start times
        return compareStartTimes(first, second)
    }

    /**
     * Delegating here lets the same ordering be passed to sortedWith or any other Comparator
     * consumer.
     */
    override fun compare(first: EventLoadResult, second: EventLoadResult): Int {
        return this.compareEvents(first, second)
    }
}
