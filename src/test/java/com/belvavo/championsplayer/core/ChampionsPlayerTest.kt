/*
 * Tests ChampionsPlayer and PlayerEventForwarder under Robolectric with a bare Application. Two
 * tests load an HLS manifest into a new ChampionsPlayerView and check the player the view then
 * holds, and each releases the ChampionsPlayer at the end. The third calls the forwarder's error
 * callback directly and needs no player.
 */
package com.belvavo.championsplayer.core

import android.app.Application
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException
import app.playback.events.PlayerEventForwarder
import androidx.test.core.app.ApplicationProvider
import com.belvavo.championsplayer.ui.ChampionsPlayerView
import events.ChampionsPlayerEventListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChampionsPlayerTest {

    @Test
    fun loadManifestPreparesTheStreamUrlInTheView() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val championsPlayer = ChampionsPlayer(context, OkHttpClient())
        val view = ChampionsPlayerView(context)

        // The view's player is read right after this call, so loadManifest must attach it before
        // returning.
        championsPlayer.loadManifest("https://streams.example/live/master.m3u8", view)

        val player = view.player!!
        assertEquals("https://streams.example/live/master.m3u8", player.currentMediaItem?.localConfiguration?.uri.toString())
        // Any state but STATE_IDLE shows that the player was prepared.
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        championsPlayer.release()
    }

    @Test
    fun remainingTimeIsNotEmittedWhileTheDurationIsUnknown() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val championsPlayer = ChampionsPlayer(context, OkHttpClient())
        val view = ChampionsPlayerView(context)
        championsPlayer.loadManifest("https://streams.example/live/master.m3u8", view)
        // A seek made while the duration is still unknown.
        view.player!!.seekTo(5000)

        // withTimeoutOrNull returns null if first() hasn't returned within 1500 ms, which is the
        // expected result; any emission fails the test.
        assertNull(runBlocking { withTimeoutOrNull(1500) { championsPlayer.remainingTimeFlow().first() } })
        championsPlayer.release()
    }

    @Test
    fun remoteErrorReachesTheFatalErrorCallback() {
        var fatal: RuntimeException? = null
        val forwarder = PlayerEventForwarder(object : ChampionsPlayerEventListener {
            override fun onFatalError(runtimeException: RuntimeException) { fatal = runtimeException }
        })

        // createForRemote builds a remote-type playback error with the given message.
        forwarder.onPlayerError(ExoPlaybackException.createForRemote("Receiver gone"))

        // Checked right after the call, so the forwarder must invoke onFatalError synchronously.
        assertNotNull(fatal)
    }
}
