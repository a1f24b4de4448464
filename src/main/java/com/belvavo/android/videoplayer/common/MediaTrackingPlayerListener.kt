/*
 * Forwards Media3 player play and pause changes to an Adobe MediaTracker, opening the tracking
 * session through adobeProvider just before the first play. The firstPlay flag is the only state,
 * so session start always precedes the first trackPlay call. All other listener callbacks do
 * nothing.
 */
package com.belvavo.android.videoplayer.common

import analytics.AdobeAnalyticsContract
import com.adobe.marketing.mobile.MediaTracker
import androidx.media3.common.PlaybackException
import timber.log.Timber
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks

class MediaTrackingPlayerListener(
    private val mediaTracker: MediaTracker,
    private val mediaObject: HashMap<String, Any?>,
    private val mediaMetadata: Map<String, Any?>,
    private val adobeProvider: AdobeAnalyticsContract

) : Player.Listener {
    /**
     * Set false on the first play and never reset, so reusing this listener for new media starts
     * no new session.
     */
    private var firstPlay = true

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        //no-op
    }


    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        //no-op
    }

    override fun onPlayerError(error: PlaybackException) {
        //no-op
    }


    /**
     * Buffering, ended and idle all pause tracking even while playWhenReady stays true, and
     * returning to ready does not resume it here; play is only tracked again from
     * onPlayWhenReadyChanged.
     */
    override fun onPlaybackStateChanged(state: Int) {
        // 3 is the player's ready state; any other state pauses tracking
        if (state != 3) {
            mediaTracker.trackPause()
        }
    }


    /**
     * Pause can reach mediaTracker.trackPause() from both this callback and onPlaybackStateChanged() when the player leaves the
     * ready state.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            // The session must start before trackPlay, so this check runs ahead of it.
            if (firstPlay) {
                firstPlay = false
                adobeProvider.trackSessionStart(mediaObject, mediaMetadata)
            }
            Timber.d("Track Play")
            mediaTracker.trackPlay()
        } else {
            Timber.d("Track Pause")
            mediaTracker.trackPause()
        }
    }


    override fun onTracksChanged(trackGroups: Tracks) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }


    override fun onRepeatModeChanged(repeatMode: Int) {


    }
}
