package com.belvavo.android.videoplayer.common

import androidx.media3.exoplayer.ExoPlayer
import player.PlayerListener
import playback.PlayerManager

class PlayerReleaseListener(
    private var playerManager: PlayerManager?
): PlayerListener {

    override fun onExoPlayerAvailable(exoPlayer: ExoPlayer) {
        playerManager?.attach(exoPlayer)
    }

    /**
     * Releases once and drops the manager, so later callbacks do nothing.
     */
    override fun onExoPlayerRemoved(exoPlayer: ExoPlayer) {
        playerManager?.apply {
            player.release()
            clear()
            playerManager = null
        }
    }

}
