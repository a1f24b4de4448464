package com.belvavo.android.scores

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.util.OnboardingStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import com.norvotix.android_player.texts
import com.norvotix.android_player.composeNodes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Scores tab, from the app's start against the stand-in server: today's games, another date, another sport, a school's team schedule. */
@RunWith(RobolectricTestRunner::class)
class ScoresViewPagerFragmentTest : WholeAppTest() {
    private fun waitFor(condition: () -> Boolean) {
        // A task at a time: an open menu asks for a frame on every frame, so the looper is never idle.
        repeat(200) { if (condition()) return; Thread.sleep(50); repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() } }
    }

    /** The semantics nodes of every window shown: a menu opens in a popup window of its own. */
    private fun shownNodes() = WindowManagerGlobal.getInstance().run { viewRootNames.flatMap { composeNodes(getRootView(it)) } }

    /** Clicks the element that holds the first node showing [text] (the last one: in the menu, over the list). */
    private fun click(text: String, last: Boolean = false) {
        var node = shownNodes().filter { text in it.texts() }.let { if (last) it.last() else it.first() }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The app from its start against the stand-in server, onboarding seen, on the Scores tab. */
    private fun openScores(): MainActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(context)
        GlobalContext.get().get<OnboardingStore>().markOnboardingSeen()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.scoresFragment
        return main
    }

    @Test
    fun showsTodaysGamesMovesByDateAndFiltersBySport() {
        val main = openScores()
        val shown = { composeNodes(main.window.decorView).flatMap { it.texts() } }

        // Football opens on this week's page: tomorrow's game at Riverbend.
        waitFor { "Riverbend" in shown() }
        assertTrue(shown().containsAll(listOf("Football", "Week 2", "Summit", "Riverbend")))
        // Last week: the final at Northfield.
        click("Week 1")
        waitFor { "Northfield" in shown() }
        assertTrue(shown().containsAll(listOf("Lakeside", "21", "Northfield", "28")) && "Summit" !in shown())
        // Basketball, as the sport chip's menu selects it: today's live game, its video with the LIVE pill.
        val pager = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ScoresViewPagerFragment
        pager.viewModel.selectSport(pager.viewModel.sportFilters.value.sports.first { it.sportId == 7 })
        waitFor { "Summit" in shown() }
        assertTrue(shown().containsAll(listOf("M. Basketball", "Riverbend", "38", "Summit", "41", "LIVE")) && "Northfield" !in shown())
    }

    @Test
    fun choosingASchoolOpensItsTeamSchedule() {
        val main = openScores()
        // The team schedule is an Epoxy list of views.
        fun labels(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { labels(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())
        waitFor { shownNodes().flatMap { it.texts() }.containsAll(listOf("All schools", "Riverbend")) }
        click("All schools")
        waitFor { "Northfield" in shownNodes().flatMap { it.texts() } }
        click("Summit", last = true)
        // Summit's football schedule: its game at Riverbend (no videos yet), not Northfield's and Lakeside's.
        waitFor { "RVB" in labels(main.window.decorView) }
        assertTrue(labels(main.window.decorView).containsAll(listOf("SMT", "RVB")) && "NFD" !in labels(main.window.decorView))
    }
}
