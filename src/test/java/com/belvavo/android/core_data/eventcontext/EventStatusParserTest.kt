/*
 * Checks the status text EventStatusParser builds from an EventContext's sport type, league, game
 * status, period and clock. Each case builds one context, sometimes copies it with a single field
 * changed, and compares statusString with the expected text.
 */
package com.belvavo.android.core_data.eventcontext

import com.belvavo.android.core_data.db.event.EventContext
import org.junit.Assert.assertEquals
import org.junit.Test

class EventStatusParserTest {

    @Test
    fun anEndedClockWithoutAPeriodReadsInProgress() {
        // No period is given here, so a clock at zero cannot name an ended period; both the "0:00"
        // and "00:00" clock forms are expected to give the plain in-progress text.
        val noPeriod = EventContext("e4", "BasketballContext", eventStatus = "inprogress", timeRemaining = "0:00")

        assertEquals("In Progress", EventStatusParser(noPeriod).statusString)
        // copy keeps eventStatus and the missing period and changes only the type and the clock,
        // so football is held to the same rule.
        assertEquals("In Progress", EventStatusParser(noPeriod.copy(type = "FootballContext", timeRemaining = "00:00")).statusString)
    }

    @Test
    fun statusTextFollowsTheSportsPeriods() {
        val menHalves = EventContext("e1", "BasketballContext", league = "MBK", eventStatus = "inprogress", period = 2, timeRemaining = "5:00")
        // A closed game in period 6 is expected to read "Final (2OT)": the periods past the fourth
        // count as overtimes, 6 - 4 = 2.
        val footballOvertime = EventContext("e2", "FootballContext", eventStatus = "closed", period = 6)

        // A running clock is joined to the ordinal period with " - ".
        assertEquals("5:00 - 2nd", EventStatusParser(menHalves).statusString)
        assertEquals("End 2nd Half", EventStatusParser(menHalves.copy(timeRemaining = "0:00")).statusString)
        // With only the league changed from MBK to WBK, the same ended period 2 is named as a
        // quarter instead of a half.
        assertEquals("End 2nd Qtr", EventStatusParser(menHalves.copy(league = "WBK", timeRemaining = "0:00")).statusString)
        assertEquals("Final (2OT)", EventStatusParser(footballOvertime).statusString)
    }

    @Test
    fun aWholeMinuteClockKeepsTheClockAndPeriod() {
        fun status(type: String, period: Int) =
            EventStatusParser(EventContext("e3", type, eventStatus = "inprogress", period = period, timeRemaining = "10:00")).statusString

        // A whole-minute clock is expected with a plain space and no dash, unlike "5:00 - 2nd"
        // above; period 3 in lacrosse reads "OT".
        assertEquals("10:00 1st", status("FieldHockeyContext", 1))
        assertEquals("10:00 2nd", status("SoccerContext", 2))
        assertEquals("10:00 OT", status("LacrosseContext", 3))
    }
}
