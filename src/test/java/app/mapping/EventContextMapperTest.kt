/*
 * Checks that mapping a football event-context payload keeps its event status, game status and
 * both scores, and parses its start string into a date-time.
 */
package app.mapping

import com.belvavo.android.core_data.network.models.eventcontext.FootballEventContextData
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.OffsetDateTime

class EventContextMapperTest {

    @Test
    fun footballPayloadKeepsStatusScoresAndStartInstant() {
        val context = FootballEventContextData(
            eventId = "7", type = "football", eventStatus = "inprogress", gameStatus = "Q2",
            awayScore = 14, homeScore = 21, startDatetime = "2026-09-05T19:30:00Z"
        ).toFootballEventContext()

        assertEquals("inprogress", context.eventStatus)
        assertEquals("Q2", context.gameStatus)
        assertEquals(14, context.awayScore)
        assertEquals(21, context.homeScore)
        // Instants are compared rather than the date-times themselves, so the check holds whatever
        // offset the mapper gives the parsed start.
        assertEquals(OffsetDateTime.parse("2026-09-05T19:30:00Z").toInstant(), context.startDateTime?.toInstant())
    }
}
