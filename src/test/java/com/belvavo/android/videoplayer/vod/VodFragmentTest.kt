/*
 * Runs the whole app under Robolectric on a 2000dp-tall screen. It opens the VOD player for v3,
 * waits for the related-VOD cards and checks their titles. It then taps one card and waits until
 * both the player's media item and the card list change. The lambdas query the views again on
 * every call, since the tap replaces what is shown. Waiting never throws, so a timeout shows up as
 * a failed assertion.
 */
package com.belvavo.android.videoplayer.vod

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation.MainNavDirections
import com.belvavo.android.core.epoxymodels.VodCardRowView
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The VOD player lists under the video the VODs related to the one playing; a tapped one plays in the player, with its own related VODs under it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class VodFragmentTest : WholeAppTest() {
    /**
     * Depth-first search for VodCardRowView. The card check comes before the ViewGroup check, so a
     * card is returned whole and its children aren't searched.
     */
    private fun cards(view: View): List<VodCardRowView> = when (view) {
        is VodCardRowView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun relatedVodsShowUnderThePlayerAndATapPlaysOne() {
        pointAtStandIn()
        val koin = GlobalContext.get()
        koin.get<OnboardingStore>().markOnboardingSeen()
        val vod = runBlocking(Dispatchers.IO) { koin.get<VodRepository>().getVod("v3")!! }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Before the player view or its media item exists, uri is null and toString gives the text
        // "null". The startsWith checks then just fail instead of throwing.
        val playing = { main.findViewById<ChampionsPlayerView?>(R.id.videoPlayerView)?.player?.currentMediaItem?.localConfiguration?.uri.toString() }
        val shown = { main.findViewById<View?>(R.id.contentContainer)?.let { cards(it) }.orEmpty() }
        // The card's countText view is read as its title.
        val titles = { shown().map { it.findViewById<TextView>(R.id.countText).text.toString() } }
        // Up to 100 rounds of a 50 ms sleep and a main-looper drain, about 5 s, then gives up
        // without failing.
        val waitFor = { done: () -> Boolean ->
            for (attempt in 1..100) { if (done()) break; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        navHost.navController.navigate(MainNavDirections.actionVodPlayer(vod))
        // Four cards are expected for v3.
        waitFor { titles().size >= 4 }

        // v3 shares a playlist or a sport with every other VOD: the newest first.
        assertEquals(listOf("RVB at LKS", "Final", "LKS at NFD", "Coaches Corner"), titles())

        // first throws if no card has this title. The click goes to the card's image, not to the
        // row.
        shown().first { it.findViewById<TextView>(R.id.countText).text.toString() == "RVB at LKS" }
            .findViewById<View>(R.id.vodCardRowVodImage).performClick()
        // Waits on both conditions together: v4's stream is loaded and the list has shrunk to v4's
        // two related cards.
        waitFor { playing().startsWith("https://media.example/vod/v4.m3u8") && titles().size == 2 }

        assertEquals(R.id.vodVideoPlayerFragment, navHost.navController.currentDestination?.id)
        assertEquals(true, playing().startsWith("https://media.example/vod/v4.m3u8"))
        assertEquals("Highlights: Riverbend at Lakeside", main.findViewById<View>(R.id.controlBar).findViewById<TextView>(R.id.titleText).text.toString())
        // The cards now belong to v4, and none from v3's list remain.
        assertEquals(listOf("Final", "Preview"), titles())
    }
}
