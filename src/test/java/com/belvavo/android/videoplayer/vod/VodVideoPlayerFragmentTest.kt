/*
 * Two whole-app tests open a hand-built locked Vod in the player. Signed in, the test navigates
 * and polls until the player view has a media item, then checks the stream URI, the VOD controls
 * and the title. It then navigates up, opens the same Vod again, and checks that the new player
 * wraps an ExoPlayer that is not released. Signed out, the same kind of Vod must route to provider
 * selection instead. Each poll advances the main looper's clock so that delayed work runs.
 */
package com.belvavo.android.videoplayer.vod

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.media3.common.ForwardingPlayer
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.navigation.MainNavDirections
import com.belvavo.android.core.auth.StandInSignIn
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.championsplayer.ui.ChampionsPlayerView
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.OffsetDateTime

/** Signed in to a provider, a locked VOD opens in the player, which prepares its stream and shows the VOD controls, also when opened again. */
@RunWith(RobolectricTestRunner::class)
class VodVideoPlayerFragmentTest : WholeAppTest() {
    /**
     * Runs even after a failure, so one test's sign-in never reaches the next.
     */
    @After
    fun tearDown() = StandInSignIn.signOut()

    @Test
    fun signedInLockedVodPreparesItsStreamAndShowsTheControls() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(context)
        val koin = GlobalContext.get()
        koin.get<OnboardingStore>().markOnboardingSeen()
        StandInSignIn.signIn(context)
        // url is left empty, so a prepared URI that starts with this value can only have come from
        // manifestUrl.
        val manifest = "https://streams.example/vod/game.m3u8"
        val vod = Vod(id = "v1", url = "", title = "The game", locked = true, duration = 90000, pac12Now = false,
            manifestUrl = manifest, campaign = "no-ad", disableHighlightAlert = false,
            created = OffsetDateTime.now(), updated = OffsetDateTime.now())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Read again on each call, because navigating up and back replaces the player view.
        val playerView = { main.findViewById<ChampionsPlayerView?>(R.id.videoPlayerView) }
        // Navigates, then polls up to 100 times. Each round sleeps 50 ms and advances the looper
        // 100 ms of virtual time, which also runs posts delayed up to that point.
        val openPlayer = {
            navHost.navController.navigate(MainNavDirections.actionVodPlayer(vod))
            for (attempt in 1..100) {
                if (playerView()?.player?.currentMediaItem != null) break
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        openPlayer()

        assertEquals(R.id.vodVideoPlayerFragment, navHost.navController.currentDestination?.id)
        // startsWith rather than equality allows the prepared URI to extend past the manifest URL.
        val uri = playerView()!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(uri, uri.startsWith(manifest))
        // The VOD controls must be shown for a VOD.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.vodControls).visibility)
        assertEquals("The game", main.findViewById<View>(R.id.controlBar).findViewById<TextView>(R.id.titleText).text.toString())

        // Leaving destroys the view, which releases the player; a player opened again gets a fresh one.
        navHost.navController.navigateUp()
        // Lets the pop and the old view's teardown finish before the second open.
        shadowOf(Looper.getMainLooper()).idle()
        openPlayer()
        // The cast fails the test unless the view's player is a ForwardingPlayer. Its wrapped
        // player is checked below.
        val player = playerView()!!.player as ForwardingPlayer
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().startsWith(manifest))
        // A second open that reused the released ExoPlayer would fail here.
        assertFalse((player.wrappedPlayer as ExoPlayer).isReleased)
    }

    @Test
    fun signedOutLockedVodAsksForTheProvider() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(context)
        GlobalContext.get().get<OnboardingStore>().markOnboardingSeen()
        // The same fields as the signed-in test; only the missing sign-in differs.
        val vod = Vod(id = "v1", url = "", title = "The game", locked = true, duration = 90000, pac12Now = false,
            manifestUrl = "https://streams.example/vod/game.m3u8", campaign = "no-ad", disableHighlightAlert = false,
            created = OffsetDateTime.now(), updated = OffsetDateTime.now())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(MainNavDirections.actionVodPlayer(vod))
        // Polls up to 100 times, with a 50 ms sleep and 100 ms of looper time each round, until
        // the redirect lands.
        for (attempt in 1..100) {
            if (navHost.navController.currentDestination?.id == R.id.selectProviderFragment) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        assertEquals(R.id.selectProviderFragment, navHost.navController.currentDestination?.id)
    }
}
