package tracking

import analytics.AdobeAnalyticsContract
import android.app.Activity
import androidx.media3.exoplayer.ExoPlayer
import com.adobe.marketing.mobile.Media
import com.belvavo.android.videoplayer.common.MediaTrackingPlayerListener
import com.belvavo.championsplayer.core.ChampionsPlayer
import player.PlayerListener
import timber.log.Timber

/**
 * Adobe media tracking for one player: while the player's ExoPlayer is available, its play and pause are
 * reported to a media tracker for the current media object and metadata.
 */
class AdobePlayerTracker(
    activity: Activity,
    championsPlayer: ChampionsPlayer,
    private var mediaObject: HashMap<String, Any>,
    private var mediaMetadata: Map<String, Any?>
) : PlayerListener, AdobeAnalyticsContract {
    private var exoPlayer: ExoPlayer? = null
    private var listener: MediaTrackingPlayerListener? = null

    override fun onExoPlayerAvailable(exoPlayer: ExoPlayer) {
        this.exoPlayer = exoPlayer
        attach()
    }

    override fun onExoPlayerRemoved(exoPlayer: ExoPlayer) = release()

    override fun trackSessionStart(mediaObject: HashMap<String, Any?>, mediaMetadata: Map<String, Any?>) {
        Timber.d("Media session start: %s %s", mediaObject, mediaMetadata)
    }

    /** A new item: the session starts again with its media object and metadata. */
    fun updateMedia(mediaObject: HashMap<String, Any>, mediaMetadata: Map<String, Any?>) {
        this.mediaObject = mediaObject
        this.mediaMetadata = mediaMetadata
        listener?.let { exoPlayer?.removeListener(it) }
        attach()
    }

    fun release() {
        listener?.let { exoPlayer?.removeListener(it) }
        listener = null
        exoPlayer = null
    }

    private fun attach() {
        val player = exoPlayer ?: return
        listener = MediaTrackingPlayerListener(Media.createTracker(), HashMap(mediaObject), mediaMetadata, this)
            .also { player.addListener(it) }
    }
}
