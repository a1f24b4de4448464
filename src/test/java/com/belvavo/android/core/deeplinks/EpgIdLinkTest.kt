package com.belvavo.android.core.deeplinks

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.auth.StandInSignIn
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.db.epg.Epg
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.composeNodes
import com.norvotix.android_player.pointAtStandIn
import com.norvotix.android_player.texts
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A link to the program on now opens the live player with it when signed in, its details with its teams when signed out. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the playback helper keeps the first auth manager it is given.
@Config(instrumentedPackages = ["com.belvavo.android.core.deeplinks.epgid"])
class EpgIdLinkTest : WholeAppTest() {
    @After
    fun tearDown() = StandInSignIn.signOut()

    /** Opens the app on the link, as the launcher does, and waits for the destination the link leads to. */
    private fun open(context: Context, destination: Int): Pair<MainActivity, NavController> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?epg_id=p2"), context, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        for (attempt in 1..100) {
            if (nav.currentDestination?.id == destination) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return main to nav
    }

    @Test
    fun epgIdLinkOpensThePlayerSignedInAndDetailsSignedOut() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val standIn = pointAtStandIn(context)
        // The media token's validator is the stand-in too.
        context.getSharedPreferences("pac-12-shared-prefs", Context.MODE_PRIVATE).edit().putString("adobe_pass_token_url", "$standIn/").commit()
        GlobalContext.get().get<OnboardingStore>().markOnboardingSeen()

        StandInSignIn.signIn(context)
        val (_, player) = open(context, R.id.epgVideoPlayerFragment)
        assertEquals(R.id.epgVideoPlayerFragment, player.currentDestination?.id)
        assertEquals("p2", BundleCompat.getParcelable(player.currentBackStackEntry!!.arguments!!, "epg", Epg::class.java)?.epgId)

        StandInSignIn.signOut()
        val (main, details) = open(context, R.id.detailsFragment)
        assertEquals(R.id.detailsFragment, details.currentDestination?.id)
        assertEquals("p2", details.currentBackStackEntry?.arguments?.getString("epgId"))
        val shown = { composeNodes(main.window.decorView).flatMap { it.texts() } }
        for (attempt in 1..100) {
            if (shown().any { "Riverbend" in it }) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The program's teams, not the placeholders of an unknown one.
        assertTrue(shown().toString(), shown().containsAll(listOf("Riverbend", "Summit")))
    }
}
