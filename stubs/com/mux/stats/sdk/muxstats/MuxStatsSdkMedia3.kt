package com.mux.stats.sdk.muxstats

import androidx.media3.common.Player
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData

/*
 * Stand-in for Mux Data's MuxStatsSdkMedia3 (no registry serves Mux Data). It keeps the monitored
 * player, the customer data and the views and ad events it has seen; it sends nothing.
 */
class MuxStatsSdkMedia3(val player: Player?, val playerData: CustomerPlayerData, videoData: CustomerVideoData) {
    var videoData = videoData
        private set
    var views = 1
        private set
    val adEvents = mutableListOf<String>()

    /** A new video starts a new view. */
    fun videoChange(data: CustomerVideoData) {
        videoData = data
        views++
    }

    /** A new program on the same stream, also a new view. */
    fun programChange(data: CustomerVideoData) = videoChange(data)
}

/** Stand-in for the Mux player holder (minified x_2): k() gives its stats, l() its player. */
class x_2(private val stats: MuxStatsSdkMedia3?) {
    fun k(): MuxStatsSdkMedia3? = stats
    fun l(): Player? = stats?.player
}
