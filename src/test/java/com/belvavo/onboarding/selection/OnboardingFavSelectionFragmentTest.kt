package com.belvavo.onboarding.selection

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * First run on a common phone's screen: the landing's school opens the selection, whose FINISH saves the sports with
 * their alerts and lands on Watch.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: SchoolProvider and SportProvider keep the database Koin first gives them.
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.belvavo.onboarding.selection"])
class OnboardingFavSelectionFragmentTest : WholeAppTest() {
    @Test
    fun finishingSavesTheSchoolsSportsAndAlertsAndLandsOnWatch() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        pointAtStandIn(context)
        val db = GlobalContext.get().get<Pac12AppDatabase>()
        val sport = Sport(sportId = 3, sportName = "Football", abbreviation = "fb", isVisible = true)
        runBlocking(Dispatchers.IO) {
            db.sportDao().upsert(sport)
            db.schoolDao().insert(School(7, name = "Northfield", abbr = "nf", sports = listOf(sport), pac12 = true))
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        click(main, "Northfield")
        waitFor { nav.currentDestination?.id == R.id.onboardingFavSelectionFragment }
        click(main, "Football")
        click(main, "FINISH")
        waitFor { nav.currentDestination?.id == R.id.watchFragment }

        assertEquals(R.id.watchFragment, nav.currentDestination?.id)
        val alerts = runBlocking { db.teamAlertDao().getAllActiveTeamAlerts().first() }
        assertEquals(listOf(7 to 3), runBlocking { db.favoriteDao().getActiveFavoritesAsync() }.map { it.schoolId to it.sportId })
        assertEquals(setOf(7 to "Start", 7 to "Highlights"), alerts.map { it.schoolId to it.teamAlertType.id }.toSet())
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Waits for the node of the window's Compose screen that shows [label], checks that it is laid out large enough to tap, and clicks it. */
    private fun click(activity: Activity, label: String) {
        // A fingertip's 16dp each way at the least: a control laid out 0 or 1 px wide or high cannot be tapped.
        val least = 16 * activity.resources.displayMetrics.density
        val fits = { node: SemanticsNode? -> node != null && node.size.width >= least && node.size.height >= least }
        var node: SemanticsNode? = null
        // Each look lays the screens out first, as a frame would, since Robolectric draws none.
        waitFor { node = composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode, label) }; fits(node) }
        assertTrue("$label is laid out ${node?.size}", fits(node))
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }


    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The clickable node that shows [label], else the clickable one beside it (a row's radio button). */
    private fun find(node: SemanticsNode, label: String, beside: Boolean = false): SemanticsNode? {
        if (!beside && label in texts(node) && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
        if (beside && node.children.any { label in texts(it) }) return node.children.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return node.children.firstNotNullOfOrNull { find(it, label, beside) } ?: if (beside || node.parent != null) null else find(node, label, true)
    }

    private fun texts(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}
