/*
 * Keeps the player view's screen awake while playback is active or about to start. It attaches
 * itself to an ExoPlayer when one becomes available and detaches when it is removed, so the
 * playback callbacks only arrive in between. Both the playback-state and play-when-ready callbacks
 * write keepScreenOn, so whichever fires last decides the value.
 */
package com.belvavo.android.videoplayer.common

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.belvavo.championsplayer.ui.ChampionsPlayerView
import logging.Logger
import player.PlayerListener

class ChampionsPlayerListener(
    private val playerView: ChampionsPlayerView
): PlayerListener, Player.Listener {
    override fun onExoPlayerAvailable(exoPlayer: ExoPlayer) {
        exoPlayer.addListener(this)
        Logger.debug("onExoPlayerAvailable")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_ENDED, Player.STATE_IDLE -> playerView.keepScreenOn = false
            Player.STATE_BUFFERING, Player.STATE_READY -> playerView.keepScreenOn = true
        }
    }

    override fun onExoPlayerRemoved(exoPlayer: ExoPlayer) {
        exoPlayer.removeListener(this)
        Logger.debug("removed")
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        playerView.keepScreenOn = playWhenReady
    }
}
