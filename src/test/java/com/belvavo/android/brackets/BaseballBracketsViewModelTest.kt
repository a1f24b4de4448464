/*
 * Builds the baseball bracket view model from the app's Koin graph and polls its four state flows
 * until each reaches Success. It then checks the header, pool play days, semifinal, final and pool
 * standings derived from the served data. Between polls the loop idles the main looper and sleeps
 * briefly, so work posted there and background loading can both progress.
 */
package com.belvavo.android.brackets

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.belvavo.android.brackets.baseball.BaseballBracketsViewModel
import com.belvavo.android.core.ui.components.brackets.championship.FinalChampionshipState
import com.belvavo.android.core.ui.components.brackets.championship.SemiFinalChampionshipState
import com.belvavo.android.core.ui.components.brackets.poolplay.PoolPlayState
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingsState
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The baseball bracket (the view model as the app's Koin builds it): header, pool play days, semifinals, final and pool standings of the world's b2. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as in BasketballBracketViewModelTest: EventTracker keeps the Koin it first injects from.
@Config(instrumentedPackages = ["com.belvavo.android.brackets.baseball"])
class BaseballBracketsViewModelTest : WholeAppTest() {
    @Test
    fun bracketGivesPoolPlayChampionshipAndStandings() {
        // Called before the view model is fetched, so its set-up is in place when Koin builds the
        // view model and its dependencies.
        pointAtStandIn()
        // The bracket id reaches the view model only through its SavedStateHandle, under the key
        // "bracketId", as a navigation argument would.
        val viewModel = GlobalContext.get().get<BaseballBracketsViewModel> { parametersOf(SavedStateHandle(mapOf("bracketId" to "b2"))) }
        // Up to 200 rounds of about 50 ms each bound the wait near ten seconds. If the flows never
        // all succeed, the loop just ends and the casts below fail.
        for (attempt in 1..200) {
            if (viewModel.poolPlayFlow.value is PoolPlayState.Success && viewModel.semiFinalsFlow.value is SemiFinalChampionshipState.Success
                && viewModel.finalsFlow.value is FinalChampionshipState.Success && viewModel.standingsFlow.value is PoolStandingsState.Success) break
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertEquals("Baseball Tournament", viewModel.headerFlow.value?.titleOne)
        val days = (viewModel.poolPlayFlow.value as PoolPlayState.Success).poolPlayColumns
        // Each pool play column holds one game here, so single() both reads it and asserts there
        // is exactly one. The string puts the away score before the home score, so "Lakeside 6-4
        // Northfield" means away Lakeside scored 6 and home Northfield scored 4.
        assertEquals(listOf("DAY 1: Lakeside 6-4 Northfield", "DAY 2: Riverbend 2-7 Lakeside", "DAY 3: Northfield 8-3 Riverbend"),
            days.map { d -> d.poolScoreUnits.single().let { "${d.poolTitle}: ${it.awaySchool.name} ${it.eventLoadResult?.eventContext?.awayScore}-${it.eventLoadResult?.eventContext?.homeScore} ${it.homeSchool.name}" } })
        val semis = (viewModel.semiFinalsFlow.value as SemiFinalChampionshipState.Success).semiFinalsState
        assertEquals("SEMIFINALS" to listOf("Riverbend at Lakeside"), semis.semiFinalsTitle to semis.semiFinalScoreUnits.map { "${it.awaySchool.name} at ${it.homeSchool.name}" })
        val final = (viewModel.finalsFlow.value as FinalChampionshipState.Success).finalsState
        assertEquals("FINALS" to "Northfield at Lakeside", final.finalsTitle to final.finalsScoreUnit.let { "${it.awaySchool.name} at ${it.homeSchool.name}" })
        // The standings model holds exactly one pool group, which single() both extracts and
        // asserts.
        val pool = (viewModel.standingsFlow.value as PoolStandingsState.Success).poolStandingModel.poolStandingGroupUIStateList.single()
        assertEquals("POOL A STANDINGS", pool.poolStandingHeaderUIState.title)
        // Each row renders as rank, school name and record. The asterisks are part of the names
        // the view model gives the first two rows, not something this test adds.
        assertEquals(listOf("1 Lakeside* 2-0", "2 Northfield* 1-1", "3 Riverbend 0-2"), pool.poolStandingRowUIStateList.map { "${it.schoolRank} ${it.schoolName} ${it.schoolRecord}" })
    }
}
