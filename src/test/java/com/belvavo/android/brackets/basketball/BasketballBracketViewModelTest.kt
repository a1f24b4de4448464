/*
 * Builds the basketball bracket view model from the app's Koin graph for a sport id and waits for
 * its state to leave Loading. For sport 7 it checks every round's games and scores and the
 * champion header; for sport 8 it expects Error. Collectors run on an unconfined scope while the
 * main looper is idled, and are cancelled before the assertions.
 */
package com.belvavo.android.brackets.basketball

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.belvavo.android.core.ui.components.brackets.basketball.BasketballBracketUIState
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The basketball bracket for the men's sport: the stand-in server's four rounds, each with its games, teams and scores. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as in BracketFragmentTest: EventTracker keeps the Koin it first injects from.
@Config(instrumentedPackages = ["com.belvavo.android.brackets.basketball"])
class BasketballBracketViewModelTest : WholeAppTest() {
    /**
     * Formats a score unit as away name, away score, home score, home name. A unit without a load
     * result gives null, which makes the list comparisons below fail.
     */
    private fun ScoreUnitUiState.game() = eventLoadResult?.let { "${awaySchool?.name} ${it.eventContext?.awayScore}-${it.eventContext?.homeScore} ${homeSchool?.name}" }

    @Test
    fun roundsHoldTheServersGames() {
        pointAtStandIn()
        // what MainNavDirections.actionBasketballBracket writes for the world's men's basketball (sport 7)
        val viewModel = GlobalContext.get().get<BasketballBracketViewModel> { parametersOf(SavedStateHandle(mapOf("sportId" to 7))) }
        // Both flows are collected in one job, header in the outer coroutine and uiState in a
        // child, so cancelling that job stops both. Dispatchers.Unconfined starts each collector
        // at once on this thread.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { launch { viewModel.uiState.collect {} }; viewModel.header.collect {} }
        // The wait ends once the state has left Loading and a header exists. After 200 rounds it
        // gives up, and the Success cast below fails.
        for (attempt in 1..200) {
            if (viewModel.uiState.value != BasketballBracketUIState.Loading && viewModel.header.value != null) break
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        collector.cancel()
        val state = viewModel.uiState.value as BasketballBracketUIState.Success
        assertEquals("Tournament", viewModel.header.value?.titleOne)
        // With the away-first format, "Lakeside 61-70 Summit" is Lakeside away with 61 and Summit
        // home with 70.
        assertEquals(listOf("Lakeside 61-70 Summit", "Riverbend 59-66 Northfield", "Lakeside 68-72 Riverbend", "Northfield 64-58 Lakeside"), state.firstRound.events.map { it.game() })
        assertEquals(listOf("Riverbend 63-81 Summit", "Lakeside 70-75 Northfield", "Summit 74-60 Lakeside", "Northfield 69-62 Riverbend"), state.quarterFinals.events.map { it.game() })
        assertEquals(listOf("Riverbend 55-68 Summit", "Lakeside 67-71 Northfield"), state.semiFinals.events.map { it.game() })
        // The final is a single score unit rather than a list, so game() is called on it directly.
        assertEquals("Northfield 70-77 Summit", state.finals.finalEvent.game())
        assertEquals("TOURNAMENT CHAMPION", state.finals.championshipHeaderUIState.title)
    }

    @Test
    fun aSportWithoutABracketGivesError() {
        pointAtStandIn()
        // football (sport 8) has no active bracket on the stand-in server
        val viewModel = GlobalContext.get().get<BasketballBracketViewModel> { parametersOf(SavedStateHandle(mapOf("sportId" to 8))) }
        // Only uiState is collected here, because this case never reads the header.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect {} }
        for (attempt in 1..200) {
            if (viewModel.uiState.value != BasketballBracketUIState.Loading) break
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        collector.cancel()
        // The state is compared for equality with the Error value itself, not checked by type.
        assertEquals(BasketballBracketUIState.Error, viewModel.uiState.value)
    }
}
