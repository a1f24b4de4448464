/*
 * Drives the whole app under Robolectric on a 1000dp-tall screen. It marks onboarding seen, signs
 * in, loads program p2, launches MainActivity and navigates to the EPG player with p2. It then
 * polls the player's content container until at least three matching rows appear, and checks the
 * destination and the texts in order. Each lambda and helper reads the current views on every
 * call, so rows that appear after navigation are still found.
 */
package com.belvavo.android.videoplayer.epg

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.navigation.MainNavDirections
import com.belvavo.android.core.auth.StandInSignIn
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.repo.EpgRepository
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signed in, the live player for a program lists under the player its team's alerts and the week's related programs, without the one playing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class EpgFragmentTest : WholeAppTest() {
    /**
     * Runs even when the test fails, so the sign-in set below doesn't carry into other tests.
     */
    @After
    fun tearDown() = StandInSignIn.signOut()

    /**
     * Gathers the text of every TextView under the view, depth first in child order, so the list
     * follows the layout's order. A view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun livePlayerListsTheRelatedPrograms() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(context)
        val koin = GlobalContext.get()
        // Set before the activity is built, so the launch doesn't stop on the onboarding screens.
        koin.get<OnboardingStore>().markOnboardingSeen()
        StandInSignIn.signIn(context)
        // The lookup runs on Dispatchers.IO, and the test blocks until it returns, which keeps the
        // read off the test's main thread.
        val playing = runBlocking(Dispatchers.IO) { koin.get<EpgRepository>().findEpgByEpgId("p2") }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(MainNavDirections.actionEpgPlayer(playing))
        // Before the fragment's view exists, findViewById returns null and the list is empty.
        // Otherwise the filter keeps only the matchup titles (" at ") and the alert row
        // ("Basketball").
        val shown = { main.findViewById<View?>(R.id.contentContainer)?.let { c -> texts(c).filter { " at " in it || "Basketball" in it } }.orEmpty() }
        // Up to 100 rounds, each with a 50 ms sleep and a main-looper drain, about 5 s in all. A
        // timeout doesn't throw; the asserts below then report the shortfall.
        for (attempt in 1..100) {
            if (shown().size >= 3) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The navigation must have landed on the EPG player rather than on a screen that redirects
        // elsewhere.
        assertEquals(R.id.epgVideoPlayerFragment, navHost.navController.currentDestination?.id)
        // The home team's alert row, then today's and tomorrow's related programs.
        assertEquals(listOf("Summit Men's Basketball", "Riverbend at Lakeside", "Summit at Riverbend"), shown())
    }
}
