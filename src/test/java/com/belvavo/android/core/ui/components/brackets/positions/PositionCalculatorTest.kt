/*
 * Calls determineBaseballPositions with round dates set relative to now: day one yesterday, day
 * two at 23:59 today, and the later rounds on the following days. It expects the pools tab with
 * day two selected.
 */
package com.belvavo.android.core.ui.components.brackets.positions

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.OffsetDateTime

class PositionCalculatorTest {

    @Test
    fun roundLaterTodayAfterACompletedDayIsSelected() {
        val now = OffsetDateTime.now()
        // Setting the hour to 23 and the minute to 59 keeps day two on today's date but later than
        // the current time.
        val positions = PositionCalculator.determineBaseballPositions(
            dayOne = now.minusDays(1),
            dayTwo = now.withHour(23).withMinute(59),
            dayThree = now.plusDays(1),
            semiFinals = now.plusDays(2),
            finals = now.plusDays(3)
        )
        assertEquals(TabPosition.POOLS, positions.tabPosition)
        assertEquals(PoolPosition.DAYTWO, positions.poolPosition)
    }
}
