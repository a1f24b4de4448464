package com.belvavo.android.videoplayer.common

import analytics.AdobeAnalyticsContract
import com.adobe.marketing.mobile.MediaTracker
import d2.a1_2
import timber.log.Timber
import d2.b2_2
import d2.c1_2
import d2.d1_2
import d2.q1_2

class MediaTrackingPlayerListener(
    private val mediaTracker: MediaTracker,
    private val mediaObject: HashMap<String, Any?>,
    private val mediaMetadata: Map<String, Any?>,
    private val adobeProvider: AdobeAnalyticsContract

) : d1_2.d_2 {
    /**
     * Session start is sent only on the first play request; later plays just resume tracking.
     */
    private var firstPlay = true

    override fun o(playbackParameters: c1_2) {
        //no-op
    }


    override fun n0(timeline: q1_2, reason: Int) {
        //no-op
    }

    override fun Z(error: a1_2) {
        //no-op
    }


    override fun G(state: Int) {
        // 3 is the player's ready state; any other state pauses tracking
        if (state != 3) {
            mediaTracker.b()
        }
    }


    /**
     * Pause can reach mediaTracker.b() from both this callback and G() when the player leaves the
     * ready state.
     */
    override fun o0(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            if (firstPlay) {
                firstPlay = false
                adobeProvider.trackSessionStart(mediaObject, mediaMetadata)
            }
            Timber.d("Track Play")
            mediaTracker.g()
        } else {
            Timber.d("Track Pause")
            mediaTracker.b()
        }
    }


    override fun d0(trackGroups: b2_2) {

    }

    override fun J(isLoading: Boolean) {
    }


    override fun g0(repeatMode: Int) {


    }
}
