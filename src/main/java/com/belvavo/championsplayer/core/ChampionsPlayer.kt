package com.belvavo.championsplayer.core

import android.content.Context
import android.net.Uri

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsManifest

import b3.m_2

import c3.i_2

import com.belvavo.championsplayer.ui.ChampionsPlayerView
import com.belvavo.championsplayer.util.ExoPlayerFactory
import com.belvavo.championsplayer.util.PlaybackHeartbeat

import d2.c0_2
import d2.i0_2
import d2.w1_2

import events.ChampionsPlayerEventListener
import app.playback.events.PlayerEventForwarder

import g2.r0_2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

import okhttp3.OkHttpClient

import plugins.PlayerPlugin

import r2.d_2

import x2.q_2

class ChampionsPlayer(context: Context, okHttpClient: OkHttpClient, eventListener: ChampionsPlayerEventListener? = null,
                      private val championsPlayerSettings: ChampionsPlayerSettings = ChampionsPlayerSettings()) {
    private var listener: PlayerEventForwarder? = null

    // Values reported in place of the wrapped player's own; Long.MIN_VALUE means no override
    private var startPositionOverride: Long = Long.MIN_VALUE
    private var durationOverride: Long = Long.MIN_VALUE
    private val bandwidthMeter = i_2.b_2(context).a()
    private val trackSelectionFactory = b3.a_2.b_2()
    private val trackSelector = m_2(context, trackSelectionFactory)
    private val dataSourceFactory = j2.a_2.b_2(okHttpClient).apply {
        e(r0_2.u0(context, championsPlayerSettings.applicationName))
        d(bandwidthMeter)
    }
    private val mediaSourceFactory = q_2(context).m(dataSourceFactory)
    /**
     * Resolved during construction, since the wrapper, tracker and saved volume below all call
     * getLazyPlayer(). Properties initialise in declaration order, so this must stay after
     * trackSelector, mediaSourceFactory and bandwidthMeter.
     */
    private val playerLazy = lazy {
        ExoPlayerFactory.createPlayer(
            context,
            trackSelector = trackSelector,
            mediaSourceFactory = mediaSourceFactory,
            bandwidthMeter = bandwidthMeter
        )
    }

    private fun getLazyPlayer(): ExoPlayer = playerLazy.value

    /**
     * Wraps the player so the overrides above can replace its reported values
     */
    private val player = object : c0_2(getLazyPlayer()) {
        // A set override wins. Otherwise the wrapped player's value passes through.
        override fun B0(): Long {
            return if (durationOverride != Long.MIN_VALUE) durationOverride else super.B0()
        }
        override fun Y0(): Long {
            return if (startPositionOverride != Long.MIN_VALUE) startPositionOverride else super.Y0()
        }
    }
    private val progressTracker = PlaybackHeartbeat(getLazyPlayer(), bandwidthMeter)
    private val plugins = mutableListOf<PlayerPlugin>()
    private val requestHeaders = hashMapOf<String, String>()

    // Volume at creation, restored by unmute()
    private val savedVolume: Float = getLazyPlayer().volume

    init {
        trackSelector.m(m_2.d_2.a_2(context).C())
        eventListener?.let { setEventListener(it) }
    }

    fun getTrackSelector() = trackSelector

    /**
     * Restarts the progress tracker
     */
    private fun resetTracker() {
        // Stop then start, so the tracker restarts whether or not it was running.
        progressTracker.stop()
        progressTracker.start()
    }

    fun release() {
        getLazyPlayer().r()
    }

    fun setTextTrackEnabled(enabled: Boolean) {
        // Returns with no change while the selector has no mapped track info.
        val mappedTrackInfo = trackSelector.o() ?: return

        // 2 is the text track type
        val trackGroups = mappedTrackInfo.f(2)
        val override = m_2.e_2(0, 0)

        val parametersBuilder = trackSelector.H()
        parametersBuilder.G0(2, !enabled)
        parametersBuilder.B(
            w1_2(
                trackGroups.c(override.a),
                override.b.toList()
            )
        )
        // Builder changes take effect only once the builder is handed back here.
        trackSelector.k0(parametersBuilder)
    }

    fun setEventListener(championsPlayerEventListener: ChampionsPlayerEventListener) {
        // Only the latest forwarder is kept, so removeEventListener detaches only that one.
        val forwarder = PlayerEventForwarder(championsPlayerEventListener)
        listener = forwarder
        getLazyPlayer().O0(forwarder)
    }

    /**
     * Stops the player and clears its resources
     */
    fun stopAndReset() {
        progressTracker.stop()
        getLazyPlayer().stop()
        getLazyPlayer().m()
    }

    fun addPlugin(plugin: PlayerPlugin) {
        plugins += plugin
        plugin.attach(getLazyPlayer())
    }

    /**
     * Sets player volume to 0
     */
    fun mute() {
        getLazyPlayer().f(0f)
    }

    /**
     * Restores player volume to the value it had at creation
     */
    fun unmute() {
        getLazyPlayer().f(savedVolume)
    }

    /**
     * Null when there is no manifest or it is not HLS.
     */
    fun getHlsManifest() = getLazyPlayer().J() as? HlsManifest

    /**
     * Gets the current playback progress from the progress tracker
     */
    fun getProgressRatio(): Double = progressTracker.getPlayheadSeconds()

    /**
     * Returns whether the player is currently playing video
     */
    fun isPlaying() = getLazyPlayer().J0()

    /**
     * Pauses player and optionally stops the progress tracker
     */
    fun pauseWithOptionalReset(reset: Boolean = false) {
        getLazyPlayer().I(false)
        // With the default of false, the tracker keeps running while paused.
        if (reset) progressTracker.stop()
    }

    /**
     * Loads final manifest setting other properties
     * @param manifestUrl Manifest URL
     * @param playerView Player view to attach to
     * @param srtUrl Optional SRT subtitle file URL
     * @param vttUrl Optional VTT subtitle file URL
     * @param adTagUrl Ad URL
     * @param adsLoader Optional ads loader
     * @param headers Optional request headers
     */
    fun loadManifest(
        manifestUrl: String, playerView: ChampionsPlayerView, srtUrl: String? = null, vttUrl: String? = null,
        adTagUrl: String? = null, adsLoader: d_2? = null,
        headers: HashMap<String, String>? = null
    ) {
        // Always start with a fresh tracker when a new manifest is loaded
        resetTracker()

        // Set headers only when provided
        headers?.let { dataSourceFactory.c(it) }

        // The view gets the wrapper, not the raw player, so it sees the overridden values.
        if (playerView.player != player) {
            playerView.player = player
        }

        // The provider always returns this same loader, and it is bound to the player before the
        // media item is set.
        adsLoader?.let {
            mediaSourceFactory.p(
                {
                    adsLoader
                }, playerView
            )
            adsLoader.l(getLazyPlayer())
        }


        // Build media item using Media3 builders (combine subtitles into a single MediaItem)
        val mediaItemBuilder = i0_2.c_2()
        .l(manifestUrl)
        if (adTagUrl != null) {
            mediaItemBuilder.b(
                i0_2.b_2.a_2(Uri.parse(adTagUrl)).c()
            )
        }

        val subtitleConfigs = mutableListOf<i0_2.k_2>()
        srtUrl?.let {
            // Any exception while building this entry drops only the SRT subtitle. Loading
            // continues without it.
            try {
                val subtitleUri = Uri.parse(it)
                subtitleConfigs.add(
                    i0_2.k_2.a_2(subtitleUri)
                        .n("application/x-subrip")
                        .m("en")
                        .p(4)
                        .i()
                )
            } catch (e: Exception) {
            }
        }

        vttUrl?.let {
            // The same applies to the VTT entry, which can coexist with an SRT one in one item.
            try {
                val subtitleUri = Uri.parse(it)
                subtitleConfigs.add(
                    i0_2.k_2.a_2(subtitleUri)
                        .n("text/vtt")
                        .m("en")
                        .p(4)
                        .i()
                )
            } catch (e: Exception) {
            }
        }

        // The subtitle list is set only when at least one entry was built.
        if (subtitleConfigs.isNotEmpty()) {
            mediaItemBuilder.i(subtitleConfigs)
        }

        val mediaItem = mediaItemBuilder.a()

        getLazyPlayer().Y(mediaItem)

        getLazyPlayer().y()
        getLazyPlayer().D()

    }

    /**
     * Runs until the collector cancels. It reads the raw player, so overrides are ignored. For
     * example, a duration of 60000 with a() at 15000 emits 45000.
     */
    fun remainingTimeFlow() = flow {
        while (true) {
            // Emit the remaining playback time
            var remaining = getLazyPlayer().duration - getLazyPlayer().a()

            // An unknown duration is negative, so that tick emits nothing.
            if (remaining >= 0) {
                emit(remaining)
            }

            delay(1000) // emit every second
        }
    }

    /**
     * Removes the currently attached event listener
     */
    fun removeEventListener() {
        // Does nothing when no listener is remembered.
        listener?.let {
            getLazyPlayer().k0(it)
            listener = null
        }
    }

    /**
     * Removes a plugin from the player
     */
    fun removePlugin(plugin: PlayerPlugin) {
        // detach runs even if the plugin was not in the list.
        plugins.remove(plugin)
        plugin.detach(getLazyPlayer())
    }

    /**
     * Start playing
     */
    fun play() = getLazyPlayer().I(true)

    /**
     *  Just prepare playback without starting it
     */
    fun prepare() = getLazyPlayer().W0()

    /**
     * Pause playback
     */
    fun pause() = getLazyPlayer().U0()
}
