package com.mux.stats.sdk.media3_ima

import androidx.media3.exoplayer.ima.ImaAdsLoader
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3

/*
 * Stand-in for Mux Data's media3 IMA extension (no registry serves it): the loader's ad events and errors are
 * recorded in the stats, then passed to the app's listeners.
 */
fun ImaAdsLoader.Builder.monitorWith(
    muxStats: MuxStatsSdkMedia3,
    customerAdEventListener: AdEvent.AdEventListener,
    customerAdErrorListener: AdErrorEvent.AdErrorListener
): ImaAdsLoader.Builder = setAdEventListener { event ->
    muxStats.adEvents += event.type.name
    customerAdEventListener.onAdEvent(event)
}.setAdErrorListener { event ->
    muxStats.adEvents += "AD_ERROR"
    customerAdErrorListener.onAdError(event)
}
