package com.belvavo.onboarding.landing

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.school.School
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.composeNodes
import com.norvotix.android_player.labels
import com.norvotix.android_player.pointAtStandIn
import com.norvotix.android_player.texts
import kotlinx.coroutines.Dispatchers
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

/** First run on a common phone's screen: the landing's MAYBE LATER, below the schools, skips onboarding to Watch. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: SchoolProvider keeps the database Koin first gives it.
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.belvavo.onboarding.landing"])
class OnboardingLandingFragmentTest : WholeAppTest() {
    @Test
    fun maybeLaterBelowTheSchoolsSkipsToWatch() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        pointAtStandIn(context)
        val db = GlobalContext.get().get<Pac12AppDatabase>()
        // Inserted before the activity is built, so the landing's school list includes it.
        runBlocking(Dispatchers.IO) { db.schoolDao().insert(School(7, name = "Northfield", abbr = "nf", pac12 = true)) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Queried again on each call, so nodes composed later are found.
        val shown = { composeNodes(main.window.decorView) }
        // The link is measured once the school's row is laid out above it.
        waitFor { shown().any { "Northfield" in it.labels() && it.size.height > 0 } }
        val later = shown().first { "MAYBE LATER" in it.texts() }
        // A fingertip's 16dp high at the least: a link laid out 0 px high cannot be tapped.
        assertTrue("MAYBE LATER is laid out ${later.size}", later.size.height >= 16 * main.resources.displayMetrics.density)
        // Runs the node's click action directly, as a tap would, without touch input.
        later.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { nav.currentDestination?.id == R.id.watchFragment }

        assertEquals(R.id.watchFragment, nav.currentDestination?.id)
    }

    @Test
    fun aSecondTapOnASchoolAfterLeavingOpensNoSecondSelection() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        pointAtStandIn(context)
        val db = GlobalContext.get().get<Pac12AppDatabase>()
        runBlocking(Dispatchers.IO) { db.schoolDao().insert(School(7, name = "Northfield", abbr = "nf", pac12 = true)) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val shown = { composeNodes(main.window.decorView) }
        // Flattens a node and all its descendants, so a clickable row matches when the label sits
        // on a child.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        waitFor { shown().any { "Northfield" in it.labels() && it.size.height > 0 } }
        // The clickable node whose subtree shows Northfield; first throws if there is none.
        val tap = shown().first { node -> SemanticsActions.OnClick in node.config && node.all().any { "Northfield" in it.labels() } }
            .config[SemanticsActions.OnClick].action!!
        tap.invoke()
        waitFor { nav.currentDestination?.id == R.id.onboardingFavSelectionFragment }
        // A late second tap reaches the landing's handler after the selection screen is shown.
        tap.invoke()
        // Runs what the second tap posted.
        shadowOf(Looper.getMainLooper()).idle()

        // A second selection pushed on top would make the entry below it a selection screen, not
        // the landing.
        assertEquals(R.id.onboardingFavSelectionFragment, nav.currentDestination?.id)
        assertEquals(R.id.onboardingLandingFragment, nav.previousBackStackEntry?.destination?.id)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds, each sleeping 20 ms and advancing the looper 100 ms, about 20 s of
        // virtual time in all; it never throws.
        repeat(200) { if (condition()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }
}
