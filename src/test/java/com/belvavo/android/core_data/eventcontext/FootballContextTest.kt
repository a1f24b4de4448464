/*
 * Checks that FootballContext names each of periods one to four as an ordinal quarter once the
 * period has ended. An in-progress game with its clock at "00:00" marks that end.
 */
package com.belvavo.android.core_data.eventcontext

import com.belvavo.android.core_data.db.event.EventContext
import org.junit.Assert.assertEquals
import org.junit.Test

class FootballContextTest {

    @Test
    fun endOfQuarterNamesThePeriodAsAnOrdinal() {
        fun status(period: Int) = FootballContext(
            EventContext(eventId = "1", type = "football", eventStatus = "inprogress", period = period, timeRemaining = "00:00")
        ).computedStatus

        assertEquals("End 1st Qtr", status(1))
        assertEquals("End 2nd Qtr", status(2))
        assertEquals("End 3rd Qtr", status(3))
        assertEquals("End 4th Qtr", status(4))
    }
}
