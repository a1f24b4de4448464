package tracking

import android.app.Activity
import android.graphics.Point
import androidx.media3.exoplayer.ExoPlayer
import com.belvavo.championsplayer.ui.ChampionsPlayerView
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3
import player.PlayerListener

/**
 * Watches the player for Mux Data: a view starts with the video and player data when the player becomes
 * available, and ends when it is removed or the tracker is released.
 */
class MuxPlayerTracker(
    activity: Activity,
    private val videoData: CustomerVideoData,
    private val playerData: CustomerPlayerData,
    screenSize: Point,
    playerView: ChampionsPlayerView
) : PlayerListener {
    private var muxStats: MuxStatsSdkMedia3? = null

    fun getMuxStats(): MuxStatsSdkMedia3? = muxStats

    override fun onExoPlayerAvailable(exoPlayer: ExoPlayer) {
        muxStats = MuxStatsSdkMedia3(exoPlayer, playerData, videoData)
    }

    override fun onExoPlayerRemoved(exoPlayer: ExoPlayer) = release()

    fun release() {
        muxStats = null
    }
}
