/*
 * Builds an ExoPlayer from six pluggable components that default to the stock Media3
 * implementations, and sets 10-second seek steps in both directions. A caller overrides only the
 * parts it needs, such as a custom LoadControl for buffering.
 */
package com.belvavo.championsplayer.util

import android.content.Context

import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

/**
 * Default arguments are evaluated on every call, so each player gets its own selector, factories
 * and collector, but the default bandwidth meter is the process-wide singleton and its estimate is
 * shared with other players that use it.
 */
fun createPlayer(
    context: Context,
    rendererFactory: RenderersFactory = DefaultRenderersFactory(context),
    trackSelector: TrackSelector = DefaultTrackSelector(context),
    mediaSourceFactory: MediaSource.Factory = DefaultMediaSourceFactory(context),
    loadControl: LoadControl = DefaultLoadControl(),
    bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context),
    analyticsCollector: AnalyticsCollector = DefaultAnalyticsCollector(Clock.DEFAULT)
): ExoPlayer {
    // This Builder constructor takes the media source factory before the track selector, unlike
    // this function's parameter order; the 10000 ms increments set how far seekForward and
    // seekBack jump.
    return ExoPlayer.Builder(
        context,
        rendererFactory,
        mediaSourceFactory,
        trackSelector,
        loadControl,
        bandwidthMeter,
        analyticsCollector
    )
        .setSeekForwardIncrementMs(10000L)
        .setSeekBackIncrementMs(10000L)
        .build()
}
