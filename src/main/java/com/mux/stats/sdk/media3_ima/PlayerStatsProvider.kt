package com.mux.stats.sdk.media3_ima

import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3
import com.mux.stats.sdk.muxstats.x_2
import androidx.media3.common.Player

/**
 * Wrapper around contents player provider for easier access to variety of
 * player properties
 */
internal class PlayerStatsProvider(private val provider: () -> x_2?) {

    /**
     * Provides the stats instance of the current holder, if any
     */
    val stats: MuxStatsSdkMedia3? get() = provider()?.k()

    /**
     * Provides the player of the current holder, if any
     */
    val player: Player? get() = provider()?.l()

}
