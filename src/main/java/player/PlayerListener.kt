package player

import androidx.media3.exoplayer.ExoPlayer

/**
 * Told when the player's ExoPlayer becomes available and when it is removed.
 */
interface PlayerListener {
    fun onExoPlayerAvailable(exoPlayer: ExoPlayer)
    fun onExoPlayerRemoved(exoPlayer: ExoPlayer)
}
