/*
 * Loads VOD v3 through Koin's VodRepository, starts MainActivity and navigates to its player, then
 * empties the player's media to end playback. The autoplay overlay must then show the follow-on's
 * title with a countdown from 4. After the clock advances a second at a time, the overlay must be
 * gone. By then the player must hold the v1 stream, with the control bar's title shown. waitFor
 * drains the main looper and sleeps 50 ms up to 100 times, with no failure of its own.
 */
package com.belvavo.android.videoplayer

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation.MainNavDirections
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.repo.VodRepository
import com.belvavo.championsplayer.ui.ChampionsPlayerView
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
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
import java.time.Duration

/** A VOD with a follow-on played to its end: the player counts down "Up Next" on the follow-on, then plays it with its controls back. */
@RunWith(RobolectricTestRunner::class)
class AutoplayViewModelTest : WholeAppTest() {
    @Test
    fun endedVodCountsDownThenPlaysItsFollowOn() {
        pointAtStandIn()
        val koin = GlobalContext.get()
        koin.get<OnboardingStore>().markOnboardingSeen()
        // getVod is awaited on IO before the activity starts; !! fails the test at once if v3
        // cannot be loaded.
        val vod = runBlocking(Dispatchers.IO) { koin.get<VodRepository>().getVod("v3")!! }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val player = { main.findViewById<ChampionsPlayerView?>(R.id.videoPlayerView)?.player }
        val waitFor = { done: () -> Boolean ->
            for (attempt in 1..100) { if (done()) break; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        navHost.navController.navigate(MainNavDirections.actionVodPlayer(vod))
        waitFor { player()?.currentMediaItem != null }

        // The video ends: the player runs out of media.
        player()!!.clearMediaItems()
        // prepare after clearing makes the player take up its now empty media, which the overlay
        // wait below depends on.
        player()!!.prepare()
        waitFor { main.findViewById<View>(R.id.autoplay).visibility == View.VISIBLE }
        assertEquals("LKS at NFD", main.findViewById<TextView>(R.id.autoplayTitle).text.toString())
        assertEquals("Up Next in 4", main.findViewById<TextView>(R.id.autoplayCountdown).text.toString())

        // Counts down a second at a time, then plays the follow-on.
        for (second in 1..6) if (main.findViewById<View>(R.id.autoplay).isShown) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The loop above advanced at most six one-second steps and stopped once the overlay hid;
        // starting from 4, the countdown needs about four of them. This wait then gives the player
        // time to load the follow-on.
        waitFor { player()?.currentMediaItem != null }
        assertEquals(View.GONE, main.findViewById<View>(R.id.autoplay).visibility)
        // startsWith accepts anything appended after the v1 stream's path.
        assertTrue(player()!!.currentMediaItem!!.localConfiguration!!.uri.toString().startsWith("https://media.example/vod/v1.m3u8"))
        val title = main.findViewById<View>(R.id.controlBar).findViewById<TextView>(R.id.titleText)
        // Text and visibility are compared as one pair, so a failure shows both; the controls must
        // be back once the follow-on plays.
        assertEquals("Highlights: Lakeside at Northfield" to true, title.text.toString() to title.isShown)
    }
}
