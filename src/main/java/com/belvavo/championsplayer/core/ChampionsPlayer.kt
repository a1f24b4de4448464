package com.belvavo.championsplayer.core

import android.content.Context
import android.net.Uri

import androidx.media3.common.C
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.Util
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

import com.belvavo.championsplayer.ui.ChampionsPlayerView
import com.belvavo.championsplayer.util.createPlayer
import com.belvavo.championsplayer.util.PlaybackHeartbeat

import events.ChampionsPlayerEventListener
import app.playback.events.PlayerEventForwarder

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

import okhttp3.OkHttpClient

import plugins.PlayerPlugin
import player.PlayerListener

class ChampionsPlayer(private val context: Context, okHttpClient: OkHttpClient, eventListener: ChampionsPlayerEventListener? = null,
                      private val championsPlayerSettings: ChampionsPlayerSettings = ChampionsPlayerSettings()) {
    private var listener: PlayerEventForwarder? = null

    // Values reported in place of the wrapped player's own; Long.MIN_VALUE means no override
    private var startPositionOverride: Long = Long.MIN_VALUE
    private var durationOverride: Long = Long.MIN_VALUE
    private val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
    private val trackSelectionFactory = AdaptiveTrackSelection.Factory()
    private var trackSelector = DefaultTrackSelector(context, trackSelectionFactory)
    private val dataSourceFactory = OkHttpDataSource.Factory(okHttpClient).apply {
        setUserAgent(Util.getUserAgent(context, championsPlayerSettings.applicationName))
        setTransferListener(bandwidthMeter)
    }
    private val mediaSourceFactory = DefaultMediaSourceFactory(context).setDataSourceFactory(dataSourceFactory)
    /**
     * Resolved during construction, since the wrapper, tracker and saved volume below all call
     * getLazyPlayer(). Properties initialise in declaration order, so this must stay after
     * trackSelector, mediaSourceFactory and bandwidthMeter.
     */
    private val newPlayer = {
        createPlayer(
            context,
            trackSelector = trackSelector,
            mediaSourceFactory = mediaSourceFactory,
            bandwidthMeter = bandwidthMeter
        )
    }
    private var playerLazy = lazy(newPlayer)

    private fun getLazyPlayer(): ExoPlayer = playerLazy.value

    /**
     * Wraps the player so the overrides above can replace its reported values
     */
    private inner class Wrapper(exoPlayer: ExoPlayer) : ForwardingPlayer(exoPlayer) {
        // A set override wins. Otherwise the wrapped player's value passes through.
        override fun getDuration(): Long {
            return if (durationOverride != Long.MIN_VALUE) durationOverride else super.getDuration()
        }
        override fun getCurrentPosition(): Long {
            return if (startPositionOverride != Long.MIN_VALUE) startPositionOverride else super.getCurrentPosition()
        }
    }
    private var player = Wrapper(getLazyPlayer())
        get() = getLazyPlayer().let { field }
    private var progressTracker = PlaybackHeartbeat(getLazyPlayer(), bandwidthMeter)
        get() = getLazyPlayer().let { field }
    private val plugins = mutableListOf<PlayerPlugin>()
    private val requestHeaders = hashMapOf<String, String>()

    // Volume at creation, restored by unmute()
    private val savedVolume: Float = getLazyPlayer().volume

    init {
        trackSelector.setParameters(DefaultTrackSelector.Parameters.Builder(context).build())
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

    /**
     * The next use builds a fresh player, on a fresh track selector with the same parameters (a
     * released selector stays bound to the old playback thread), and binds the wrapper, tracker,
     * event listener and plugins to it. Reading the wrapper or tracker builds it first.
     */
    fun release() {
        if (!playerLazy.isInitialized()) return
        progressTracker.stop()
        getLazyPlayer().release()
        playerLazy = lazy {
            trackSelector = DefaultTrackSelector(context, trackSelector.parameters, trackSelectionFactory)
            newPlayer().also { exoPlayer ->
                player = Wrapper(exoPlayer)
                progressTracker = PlaybackHeartbeat(exoPlayer, bandwidthMeter)
                listener?.let(exoPlayer::addListener)
                plugins.forEach { it.attach(exoPlayer) }
            }
        }
    }

    fun setTextTrackEnabled(enabled: Boolean) {
        // Returns with no change while the selector has no mapped track info.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return

        // 2 is the text track type
        val trackGroups = mappedTrackInfo.getTrackGroups(2)
        val override = DefaultTrackSelector.SelectionOverride(0, 0)

        val parametersBuilder = trackSelector.buildUponParameters()
        parametersBuilder.setRendererDisabled(2, !enabled)
        if (trackGroups.length > 0) {
            parametersBuilder.addOverride(
                TrackSelectionOverride(
                    trackGroups.get(override.groupIndex),
                    override.tracks.toList()
                )
            )
        }
        // Builder changes take effect only once the builder is handed back here.
        trackSelector.setParameters(parametersBuilder)
    }

    fun setEventListener(championsPlayerEventListener: ChampionsPlayerEventListener) {
        // Only the latest forwarder is kept, so removeEventListener detaches only that one.
        val forwarder = PlayerEventForwarder(championsPlayerEventListener)
        listener = forwarder
        getLazyPlayer().addListener(forwarder)
    }

    /**
     * Stops the player and clears its resources
     */
    fun stopAndReset() {
        progressTracker.stop()
        getLazyPlayer().stop()
        getLazyPlayer().clearMediaItems()
    }

    fun addPlugin(plugin: PlayerPlugin) {
        plugins += plugin
        plugin.attach(getLazyPlayer())
    }

    /**
     * Sets player volume to 0
     */
    fun mute() {
        getLazyPlayer().volume = 0f
    }

    /**
     * Restores player volume to the value it had at creation
     */
    fun unmute() {
        getLazyPlayer().volume = savedVolume
    }

    /**
     * Null when there is no manifest or it is not HLS.
     */
    fun getHlsManifest() = getLazyPlayer().currentManifest as? HlsManifest

    /**
     * Gets the current playback progress from the progress tracker
     */
    fun getProgressRatio(): Double = progressTracker.playheadSeconds

    /**
     * Returns whether the player is currently playing video
     */
    fun isPlaying() = getLazyPlayer().isPlaying

    /**
     * Pauses player and optionally stops the progress tracker
     */
    fun pauseWithOptionalReset(reset: Boolean = false) {
        getLazyPlayer().playWhenReady = false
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
        adTagUrl: String? = null, adsLoader: ImaAdsLoader? = null,
        headers: HashMap<String, String>? = null
    ) {
        // Always start with a fresh tracker when a new manifest is loaded
        resetTracker()

        // Set headers only when provided
        headers?.let { dataSourceFactory.setDefaultRequestProperties(it) }

        // The view gets the wrapper, not the raw player, so it sees the overridden values.
        if (playerView.player != player) {
            playerView.player = player
        }

        // The provider always returns this same loader, and it is bound to the player before the
        // media item is set.
        adsLoader?.let {
            mediaSourceFactory.setLocalAdInsertionComponents(
                {
                    adsLoader
                }, playerView
            )
            adsLoader.setPlayer(getLazyPlayer())
        }


        // Build media item using Media3 builders (combine subtitles into a single MediaItem)
        val mediaItemBuilder = MediaItem.Builder()
        .setUri(manifestUrl)
        if (adTagUrl != null) {
            mediaItemBuilder.setAdsConfiguration(
                MediaItem.AdsConfiguration.Builder(Uri.parse(adTagUrl)).build()
            )
        }

        val subtitleConfigs = mutableListOf<MediaItem.SubtitleConfiguration>()
        srtUrl?.let {
            // Any exception while building this entry drops only the SRT subtitle. Loading
            // continues without it.
            try {
                val subtitleUri = Uri.parse(it)
                subtitleConfigs.add(
                    MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                        .setMimeType("application/x-subrip")
                        .setLanguage("en")
                        .setSelectionFlags(4)
                        .build()
                )
            } catch (e: Exception) {
            }
        }

        vttUrl?.let {
            // The same applies to the VTT entry, which can coexist with an SRT one in one item.
            try {
                val subtitleUri = Uri.parse(it)
                subtitleConfigs.add(
                    MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                        .setMimeType("text/vtt")
                        .setLanguage("en")
                        .setSelectionFlags(4)
                        .build()
                )
            } catch (e: Exception) {
            }
        }

        // The subtitle list is set only when at least one entry was built.
        if (subtitleConfigs.isNotEmpty()) {
            mediaItemBuilder.setSubtitleConfigurations(subtitleConfigs)
        }

        val mediaItem = mediaItemBuilder.build()

        getLazyPlayer().setMediaItem(mediaItem)

        getLazyPlayer().prepare()
        getLazyPlayer().play()

    }

    /**
     * Runs until the collector cancels. It reads the raw player, so overrides are ignored. For
     * example, a duration of 60000 with a position of 15000 emits 45000.
     */
    fun remainingTimeFlow() = flow {
        while (true) {
            // Emit the remaining playback time
            var remaining = getLazyPlayer().duration - getLazyPlayer().currentPosition

            // An unknown duration or a negative remainder emits nothing on that tick.
            if (getLazyPlayer().duration != C.TIME_UNSET && remaining >= 0) {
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
            getLazyPlayer().removeListener(it)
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
    fun play() = getLazyPlayer().setPlayWhenReady(true)

    /**
     *  Just prepare playback without starting it
     */
    fun prepare() = getLazyPlayer().prepare()

    /**
     * Pause playback
     */
    fun pause() = getLazyPlayer().pause()

    private val playerListeners = mutableListOf<PlayerListener>()

    /**
     * Hands the player to the listener now; removeListener tells it the player is gone.
     */
    fun addListener(playerListener: PlayerListener) {
        playerListeners += playerListener
        playerListener.onExoPlayerAvailable(getLazyPlayer())
    }

    fun removeListener(playerListener: PlayerListener) {
        if (playerListeners.remove(playerListener)) playerListener.onExoPlayerRemoved(getLazyPlayer())
    }

    fun skipBack() = getLazyPlayer().seekBack()

    fun skipForward() = getLazyPlayer().seekForward()

    /**
     * Jumps to the live edge of a live stream.
     */
    fun seekToLive() = getLazyPlayer().seekToDefaultPosition()
}
