/*
 * Hands each available ExoPlayer to a media session and, on removal, releases the player and the
 * session. The session reference is then cleared, so later callbacks do nothing.
 */
package com.belvavo.android.videoplayer.common

import androidx.media3.exoplayer.ExoPlayer
import player.PlayerListener
import androidx.media3.session.MediaSession

class PlayerReleaseListener(
    private var playerManager: MediaSession?
): PlayerListener {

    override fun onExoPlayerAvailable(exoPlayer: ExoPlayer) {
        playerManager?.player = exoPlayer
    }

    override fun onExoPlayerRemoved(exoPlayer: ExoPlayer) {
        playerManager?.apply {
            player.release()
            release()
            playerManager = null
        }
    }

}
