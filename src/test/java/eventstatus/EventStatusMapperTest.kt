/*
 * Checks that detailed GameState values fold into coarse EventStatus values, and that isLive holds
 * for LIVE but not for POST_GAME.
 */
package eventstatus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventStatusMapperTest {

    @Test
    fun gameStatesMapToCoarseStatus() {
        assertEquals(EventStatus.SCHEDULED, EventStatusMapper.toEventStatus(GameState.PRE_GAME_PREVIEW_NO_ALERT))
        assertEquals(EventStatus.IN_PROGRESS, EventStatusMapper.toEventStatus(GameState.LIVE_HALF_TIME))
        // A re-air counts as complete, not as in progress.
        assertEquals(EventStatus.COMPLETE, EventStatusMapper.toEventStatus(GameState.RE_AIR))
        assertEquals(EventStatus.DELAYED, EventStatusMapper.toEventStatus(GameState.DELAY))
        assertTrue(EventStatusMapper.isLive(GameState.LIVE))
        assertFalse(EventStatusMapper.isLive(GameState.POST_GAME))
    }
}
