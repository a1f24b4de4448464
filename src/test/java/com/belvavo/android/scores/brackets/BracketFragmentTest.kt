package com.belvavo.android.scores.brackets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import app.navigation.MainNavDirections
import com.airbnb.epoxy.EpoxyRecyclerView
import com.belvavo.android.core.epoxymodels.GameScoreView
import com.belvavo.android.core.ui.MarginModelGroup
import com.google.android.material.tabs.TabLayout
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bracket list from the app's start: the stand-in server's bracket gives its round tabs and the final's game. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (another instrumentation config), so the app's objects that injected from this
// test's Koin (SchoolProvider, EventTracker) are not the ones later tests see.
@Config(instrumentedPackages = ["com.belvavo.android.scores.brackets"])
class BracketFragmentTest : WholeAppTest() {
    @Test
    fun bracketListShowsItsRounds() {
        pointAtStandIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(MainNavDirections.actionBracket("b1", "Tournament", null))
        fun view() = host.childFragmentManager.primaryNavigationFragment?.view
        fun models() = (view()?.findViewById<EpoxyRecyclerView>(R.id.bracketsEvents)?.adapter as? com.airbnb.epoxy.EpoxyControllerAdapter)?.copyOfModels.orEmpty()
        fun views(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())
        fun scoreBug() = views(main.window.decorView).filterIsInstance<GameScoreView>().firstOrNull()
        for (attempt in 1..200) {
            if (models().any { it is MarginModelGroup } && scoreBug() != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val tabs = view()!!.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("First Round", "Quarterfinals", "Semifinals", "Final"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })
        assertEquals(1, models().count { it is MarginModelGroup })
        // the final's scores group (a MarginedModelGroup) stands off by the margins it is built with, its score bug's
        fun margins(view: View) = (view.layoutParams as ViewGroup.MarginLayoutParams).run { listOf(leftMargin, topMargin, rightMargin, bottomMargin) }
        assertEquals(margins(scoreBug()!!), margins(scoreBug()!!.parent as View))
    }

    @Test
    fun bracketUnderWayOpensOnTodaysRound() {
        pointAtStandIn()
        // the world's b2 runs from three days ago to tomorrow, with its semifinals today
        val viewModel = GlobalContext.get().get<BracketViewModel> { parametersOf(SavedStateHandle(mapOf("bracketId" to "b2"))) }
        assertEquals("Semifinals", runBlocking { viewModel.getBracketInfo().first() }?.defaultActiveRound)
    }
}
