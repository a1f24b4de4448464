/*
 * Shows a compact cast control bar while a remote session is connected, and fills it from video
 * status callbacks. onResume registers for session state changes and applies the current state at
 * once. State 4 binds the session's VideoClient and subscribes to status updates, while states 1
 * and 2 unsubscribe and hide the bar. Each status update makes the bar visible, fills artwork,
 * titles and progress, then redraws the play/pause/stop button. playerState is shared by these
 * paths: it is zeroed whenever the bar resets or a session connects, so the next state 2 or 3
 * always redraws the button.
 */
package com.belvavo.android.videoplayer.cast.belsario

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.belvavo.android.core.extensions.loadImage
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.videoplayer.ColorIds
import com.belvavo.android.videoplayer.DimenIds
import com.belvavo.android.videoplayer.DrawableIds
import com.belvavo.android.videoplayer.IdIds
import com.belvavo.android.videoplayer.LayoutIds
import com.belvavo.android.videoplayer.StringIds
import tv.belsario.api.session.SessionStateListener
import tv.belsario.api.session.VideoClient
import tv.belsario.api.session.VideoStatus
import app.cast.CastManager

class BelsarioMiniControllerFragment : Fragment(), SessionStateListener, VideoClient.VideoStatusListener,
    View.OnClickListener {
    private var titleView: TextView? = null
    private var subTitleView: TextView? = null
    private var actionButton: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var videoClient: VideoClient? = null
    /**
     * Last player state drawn on the button; updateControlButton compares against it to skip
     * redundant redraws, and 0 means nothing has been drawn yet.
     */
    private var playerState: Int = 0
    private var rootView: View? = null
    private var thumbnailView: ImageView? = null
    private var lastImageUrl = ""
    private var lastTitle = ""
    private var lastSubTitle = ""
    /**
     * Pixel height of the bar; holds 256 until onActivityCreated reads the dimension resource.
     */
    private var controllerHeightPx = 256

    /**
     * Returns the views to an empty state: placeholder artwork, blank text, zero progress and no
     * button listener. playerState is zeroed even before the view exists, so the next state 2 or 3
     * still redraws the button.
     */
    private fun resetViews() {
        if (rootView != null) {
            thumbnailView?.setImageResource(DrawableIds.miniControllerPlaceholder)
            titleView?.text = ""
            subTitleView?.text = ""
            progressBar?.progress = 0
            progressBar?.max = 0
            actionButton?.setOnClickListener(null)
        }

        playerState = 0
    }

    /**
     * The flags are captured when the button is drawn. A live stream is stopped whatever isPlaying
     * says, a playing stream is paused, and otherwise playback resumes. Clicks do nothing while no
     * VideoClient is bound.
     */
    private fun createControlClickListener(isPlaying: Boolean, isStreamLive: Boolean): View.OnClickListener {
        return View.OnClickListener { view ->
            videoClient?.let {
                when {
                    isStreamLive -> it.stop()
                    isPlaying -> it.pause()
                    else -> it.play()
                }
            }
        }
    }

    /**
     * Reads the "videoObject" entry of the cached playable. Only Epg and Vod are understood; any
     * other type or a missing entry yields null, as in the two title helpers below.
     */
    private fun extractImageUrl(currentPlayable: HashMap<String, Any?>): String? {
        val videoObject = currentPlayable["videoObject"]
        return when (videoObject) {
            is Epg -> videoObject.images?.large
            is Vod -> videoObject.images?.large
            else -> null
        }
    }

    private fun extractShortTitle(currentPlayable: HashMap<String, Any?>): String? {
        val videoObject = currentPlayable["videoObject"]
        return when (videoObject) {
            is Epg -> videoObject.shortTitle
            is Vod -> videoObject.shortTitle
            else -> null
        }
    }

    /**
     * Epg objects supply epgTitle and Vod objects supply title, unlike extractShortTitle, which
     * reads shortTitle from both.
     */
    private fun extractTitle(currentPlayable: HashMap<String, Any?>): String? {
        val videoObject = currentPlayable["videoObject"]
        return when (videoObject) {
            is Epg -> videoObject.epgTitle
            is Vod -> videoObject.title
            else -> null
        }
    }

    private fun hideView() {
        // Visibility is written only when it actually changes, but the views are reset on every
        // call.
        rootView?.takeIf { it.visibility != View.GONE }?.let { it.visibility = View.GONE }
        resetViews()
    }

    /**
     * Live streams always get a tinted stop icon, state 2 a pause icon and state 3 a play icon,
     * each with a matching click listener. Nothing happens when the state equals the one already
     * drawn or when the fragment has no context.
     */
    private fun updateControlButton(state: Int, isStreamLive: Boolean) {
        if (state == playerState) return
        actionButton?.let { button ->
            context?.let {
                val color = ContextCompat.getColor(it, ColorIds.videoPlayerRootLayout)
                when {
                    isStreamLive -> {
                        button.setImageResource(DrawableIds.stopIcon)
                        DrawableCompat.setTint(button.drawable, color)
                        button.setOnClickListener(createControlClickListener(true, isStreamLive))
                    }
                    2 == state -> {
                        button.setImageResource(DrawableIds.pauseIcon)
                        DrawableCompat.setTint(button.drawable, color)
                        button.setOnClickListener(createControlClickListener(true, isStreamLive))
                    }
                    3 == state -> {
                        button.setImageResource(DrawableIds.playIcon)
                        DrawableCompat.setTint(button.drawable, color)
                        button.setOnClickListener(createControlClickListener(false, isStreamLive))
                    }
                }
            }
        }
    }

    private fun showView() {
        rootView?.takeIf { it.visibility != View.VISIBLE }?.let { it.visibility = View.VISIBLE }
    }

    /**
     * State 0 hides and resets the bar, states 2 and 3 redraw the button, and any other value is
     * only recorded. playerState is written after updateControlButton so that its comparison still
     * sees the previous value.
     */
    private fun onPlayerStateUpdated(state: Int, isStreamLive: Boolean) {
        when (state) {
            0 -> hideView()
            2,
            3 -> updateControlButton(state, isStreamLive)
        }
        playerState = state
    }

    /**
     * Picks what to show by priority. If the status carries an image URL, its image, title and
     * subtitle are used. Otherwise the playable cached in CastManager.appAdapter is read. With
     * neither, all fields start blank and the title becomes the "watching on" string with the
     * screen's friendly name.
     */
    private fun updateMetadata(status: VideoStatus) {
        if (rootView == null) {
            return
        }

        var imageUrl: String?
        var title: String?
        var subTitle: String?

        val currentPlayable = CastManager.appAdapter.lastAppVideoObject as HashMap<String, Any?>?
        if (!TextUtils.isEmpty(status.imageUrl)) {
            imageUrl = status.imageUrl
            title = status.title
            subTitle = status.subTitle
        }
        else if (currentPlayable != null) {
            imageUrl = extractImageUrl(currentPlayable)
            title = extractTitle(currentPlayable)
            subTitle = extractShortTitle(currentPlayable)
        }
        else {
            title = ""
            subTitle = ""
            imageUrl = ""

            CastManager.sessionManager?.currentSession?.belsarioScreen?.let { currentSession ->
                title = getString(StringIds.miniControllerImWatchingOnYour, currentSession.screenInfo.friendlyName)
            }
        }

        // An empty title is replaced with the friendly-name string. Only when the title is present
        // does an empty subtitle get that string instead, so at most one of the two is filled
        // here.
        if (TextUtils.isEmpty(title)) {
            CastManager.sessionManager?.currentSession?.belsarioScreen?.let {
                if(context != null) {
                    title =
                        getString(StringIds.miniControllerImWatchingOnYour, it.screenInfo.friendlyName)
                }
            }
        }
        else if (TextUtils.isEmpty(subTitle)) {
            CastManager.sessionManager?.currentSession?.belsarioScreen?.let {
                if(context != null) {
                    subTitle =
                        getString(StringIds.miniControllerImWatchingOnYour, it.screenInfo.friendlyName)
                }
            }
        }

        // loadImage receives the chosen URL even when it is null or empty.
        thumbnailView?.run {
            loadImage(imageUrl)
        }
        if (imageUrl != null) {
            lastImageUrl = imageUrl
        }

        titleView?.text = title
        if (title != null) {
            lastTitle = title!!
        }

        subTitleView?.text = subTitle
        if (subTitle != null) {
            lastSubTitle = subTitle!!
        }

        // A live stream shows a full bar, with max 1 and progress 1. Otherwise duration and
        // position go straight into max and progress through toInt, with no scaling.
        val maxSeconds = if (status.isStreamLive) 1 else status.streamDuration.toInt()
        progressBar?.max = maxSeconds
        progressBar?.progress =
            if (status.isStreamLive) 1 else status.streamPosition.toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Resources need an attached context, so the height is read in this callback.
        context?.resources?.let {
            controllerHeightPx =  it.getDimensionPixelSize(DimenIds.castMiniControllerHeight)
        }
    }

    /**
     * Tapping anywhere on the bar opens the cast dialog for the hosting activity; the tap is
     * ignored while the fragment is detached.
     */
    override fun onClick(v: View) {
        activity?.run {
            CastManager.openCastDialog(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.miniController, container, false)
    }

    /**
     * The status listener is removed here and on disconnect, but not in onPause, so status updates
     * can keep arriving between onPause and onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        CastManager.removeStatusListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume.
        CastManager.sessionManager?.removeSessionStateListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Hides stale content when the fragment resumes without a connection.
        if (!CastManager.isConnected) {
            hideView()
        }

        CastManager.sessionManager?.addSessionStateListener(this)
        // Applies the current session state right away. Without a session manager, 1 is used,
        // which takes the disconnected path and hides the bar.
        onSessionStateChanged(CastManager.sessionManager?.sessionState ?: 1)
    }

    /**
     * States 1 and 2 unbind the client, unsubscribe and hide the bar. State 4 binds the current
     * session's client and subscribes to status. Any other value changes nothing.
     */
    override fun onSessionStateChanged(sessionState: Int) {
        when (sessionState) {
            1, 2 -> {
                videoClient = null
                CastManager.removeStatusListener(this)
                hideView()
            }
            4 -> {
                // Zeroed so that the first status after connecting always redraws the button.
                playerState = 0
                videoClient = CastManager.sessionManager?.currentSession?.videoClient
                CastManager.addStatusListener(this)
            }
        }
    }

    /**
     * Null statuses are ignored. Metadata is written before the state is applied, so a state 0
     * hide, which resets the views, overrides the text just set.
     */
    override fun onVideoStatusUpdated(status: VideoStatus?) {
        status?.run {
            showView()
            updateMetadata(this)
            onPlayerStateUpdated(this.playerState, this.isStreamLive)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        thumbnailView = view.findViewById(IdIds.posterImage)
        titleView = view.findViewById(IdIds.titleText)
        subTitleView = view.findViewById(IdIds.subtitleText)
        actionButton = view.findViewById(IdIds.miniPlayControl)
        progressBar = view.findViewById(IdIds.progressBar)

        rootView = view
        // The whole bar is clickable, and it starts hidden until the first status update shows it.
        view.setOnClickListener(this)
        rootView?.visibility = View.GONE
    }
}
