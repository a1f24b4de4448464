/*
 * Turns Media3 Player.Listener callbacks into calls on a ChampionsPlayerEventListener, mapping
 * state changes, errors and timeline updates to narrower callbacks. It holds no state beyond that
 * listener. Events it does not map either fall through to Player.Listener's default methods or are
 * dropped.
 */
package app.playback.events

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import events.ChampionsPlayerEventListener

/**
 * Forwards Media3 player events to a [ChampionsPlayerEventListener].
 */
class PlayerEventForwarder(private val championsPlayerEventListener: ChampionsPlayerEventListener) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only ended and buffering are forwarded; idle and ready fall through to the default.
        when (playbackState) {
            Player.STATE_ENDED -> championsPlayerEventListener.onEnded()
            Player.STATE_BUFFERING -> championsPlayerEventListener.onBuffering()
            else -> super.onPlaybackStateChanged(playbackState)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // A PlaybackException that is not an ExoPlaybackException produces no listener call.
        if (error !is ExoPlaybackException) {
            return
        }
        // Each branch reads only the accessor that matches error.type, since those accessors throw
        // IllegalStateException for any other type.
        when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                val ioException = error.sourceException
                // Response-code failures other than 405 are ignored
                if (ioException is HttpDataSource.InvalidResponseCodeException) {
                    if (ioException.responseCode == 405) {
                        championsPlayerEventListener.onHttpMethodNotAllowed()
                    }
                } else {
                    championsPlayerEventListener.onSourceError(ioException)
                }
            }
            ExoPlaybackException.TYPE_UNEXPECTED -> championsPlayerEventListener.onUnexpectedError(error.unexpectedException)
            ExoPlaybackException.TYPE_RENDERER -> championsPlayerEventListener.onRendererError(error.rendererException)
            // The remote error is wrapped in a RuntimeException that keeps its message and holds
            // the error as the cause.
            ExoPlaybackException.TYPE_REMOTE -> championsPlayerEventListener.onFatalError(RuntimeException(error.message, error))
            else -> Unit
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // This fires on every timeline change, whatever the reason code.
        championsPlayerEventListener.onTimelineUpdated()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Only the start of playback is forwarded; a pause or stop produces no listener call.
        if (isPlaying) {
            championsPlayerEventListener.onPlaying()
        } else {
            super.onIsPlayingChanged(isPlaying)
        }
    }
}
