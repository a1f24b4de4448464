package plugins

import androidx.media3.exoplayer.ExoPlayer

/**
 * A part added to ChampionsPlayer: attached to its player when added, detached when removed.
 */
interface PlayerPlugin {
    fun attach(player: ExoPlayer)
    fun detach(player: ExoPlayer)
}
