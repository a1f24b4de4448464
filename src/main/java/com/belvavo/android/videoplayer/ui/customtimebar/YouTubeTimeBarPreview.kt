/*
 * Shows a scrubbing preview with a thumbnail frame, a title and a time, which slides along a time
 * bar and fades in and out on demand. Callers pass in positions through setScrubberPosition and
 * setPreviewTime. The next onLayout runs updatePosition with the latest scrubberX. That call
 * clamps the whole view between the time bar's edges. When the view is pinned at an edge,
 * alignLeft or alignRight moves the thumbnail frame inside it so the frame keeps following the
 * scrubber.
 */
package com.belvavo.android.videoplayer.ui.customtimebar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belvavo.android.videoplayer.DimenIds
import com.belvavo.android.videoplayer.IdIds
import com.belvavo.android.videoplayer.LayoutIds
import com.belvavo.android.videoplayer.StyleableIds
import interpolation.FadeInterpolator
import androidx.media3.common.util.Util
import viewutils.ViewGeometry
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

class YouTubeTimeBarPreview(
        context: Context,
        private val attributes: AttributeSet?) : LinearLayout(context, attributes) {

    /**
     * Every setPreviewTime call reuses these, so formatting a time does not allocate a new builder
     * or Formatter.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    private lateinit var container: LinearLayout
    private lateinit var thumbnail: ImageView
    private lateinit var previewTitle: TextView
    private lateinit var timeText: TextView
    private lateinit var thumbnailFrame: FrameLayout

    private lateinit var timeBar: LinearLayout

    /**
     * The view acts on this scrubber x only in the next onLayout pass, not when
     * setScrubberPosition stores it.
     */
    private var scrubberX: Int = 0
    private var clipBounds: Rect? = null

    private var startOffset = 0
    private var endOffset = 0
    /**
     * -1 means no playback position has been accepted yet, so isSeekAllowed lets the first one
     * through.
     */
    private var lastPosition = -1L
    private var seekThreshold = TimeUnit.SECONDS.toMillis(10)

    private var showPreview = true

    init {
        LayoutInflater.from(context).inflate(LayoutIds.youtubeTimeBarPreview, this, true)

        container = findViewById(IdIds.previewContainer)
        thumbnail = findViewById(IdIds.previewThumbnail)
        previewTitle = findViewById(IdIds.previewTitle)
        timeText = findViewById(IdIds.previewTime)
        thumbnailFrame = findViewById(IdIds.previewFrame)
        timeBar = findViewById(IdIds.previewTimeBar)

        // The container starts hidden outside the layout editor, so nothing shows until fadeIn.
        if (!isInEditMode) container.visibility = GONE

        applyAttributes()
    }

    /**
     * Centers timeText on the frame's center, shifted by the frame's left padding, so the time
     * follows the frame after it moves.
     */
    private fun alignTimeText() {
        val timeCenter = thumbnailFrame.x + ViewGeometry.halfWidth(thumbnailFrame) - thumbnailFrame.paddingLeft
        timeText.x = timeCenter - ViewGeometry.halfWidth(timeText)
    }

    /**
     * Each size falls back to its dimension resource when the XML leaves it out. With no
     * AttributeSet, the inflated layout's sizes stay as they are.
     */
    private fun applyAttributes() {
        attributes?.let {
            val attr = context.obtainStyledAttributes(it, StyleableIds.YouTubeTimeBarPreview, 0, 0)

            val previewWidth = attr.getDimensionPixelSize(StyleableIds.YouTubeTimeBarPreview_previewWidth,
                    context.resources.getDimensionPixelSize(DimenIds.previewWidth))

            val previewHeight = attr.getDimensionPixelSize(StyleableIds.YouTubeTimeBarPreview_previewHeight,
                    context.resources.getDimensionPixelSize(DimenIds.previewHeight))

            val previewTitleWidth = attr.getDimensionPixelSize(StyleableIds.YouTubeTimeBarPreview_previewTitleMaxWidth,
                    context.resources.getDimensionPixelSize(DimenIds.previewTitleMaxWidth))

            previewTitle.maxWidth = previewTitleWidth
            thumbnailFrame.layoutParams = LayoutParams(previewWidth, previewHeight)

            attr.recycle()
        }
    }

    /**
     * Accepts a position within seekThreshold of lastPosition on either side, inclusive. With
     * lastPosition 60000, 70000 passes and 75000 fails.
     */
    private fun isSeekAllowed(position: Long): Boolean {
        return if (lastPosition != -1L) position <= lastPosition + seekThreshold
                && lastPosition - seekThreshold <= position
        else true
    }

    /**
     * Clamps scrubberCenter between timeBarLeft and timeBarRight. With both offsets 0 and bounds 0
     * and 500, a center of -40 becomes 0 and calls alignLeft. A center of 600 becomes 500 and
     * calls alignRight. A center of 200 is kept and resets the frame.
     */
    private fun updatePosition(pos: Int) {
        val timeBarLeft = minOf(thumbnailFrame.left, timeBar.left) - startOffset
        // This is the largest x that keeps the view's right edge inside the parent, plus
        // endOffset. The parent must be a ViewGroup.
        val timeBarRight = (parent as ViewGroup).width - width + endOffset
        val scrubberCenter = pos - (ViewGeometry.halfWidth(this))
        val x = scrubberCenter
                .coerceAtLeast(timeBarLeft)
                .coerceAtMost(timeBarRight)

        when (x) {
            timeBarLeft -> alignLeft()
            timeBarRight -> alignRight()
            else -> resetPosition()
        }

        this.x = x.toFloat()
    }

    /**
     * Runs while the view is pinned right. It moves the frame toward the scrubber, capped by
     * rightConstraint so the frame stays within both this view and the time bar.
     */
    private fun alignRight() {
        // A frame at least as wide as the time bar has no room to move, so it keeps its layout
        // position.
        if (thumbnailFrame.width >= timeBar.width) {
            resetPosition()
            return
        }

        // Calculate the right constraint
        val rightConstraint = minOf(
                (width - ViewGeometry.halfWidth(thumbnailFrame)).toFloat(),
                (timeBar.right - ViewGeometry.halfWidth(thumbnailFrame)).toFloat())

        // Position the thumbnail frame
        val framePosition = minOf(
                scrubberX.toFloat() - (parent as ViewGroup).width + width - paddingRight,
                rightConstraint
        )

        thumbnailFrame.x = framePosition - ViewGeometry.halfWidth(thumbnailFrame)

        // Align time text relative to frame
        alignTimeText()
    }

    /**
     * This is the left-edge counterpart of alignRight. The frame follows scrubberX but never goes
     * left of leftConstraint.
     */
    private fun alignLeft() {
        if (thumbnailFrame.width >= timeBar.width) {
            resetPosition()
            return
        }

        // Calculate the left constraint
        val leftConstraint = minOf(
                thumbnailFrame.left,
                timeBar.left).toFloat()

        // Position the thumbnail frame
        val framePosition = (scrubberX - ViewGeometry.halfWidth(thumbnailFrame) - paddingLeft).toFloat()
                .coerceAtLeast(leftConstraint)

        thumbnailFrame.x = framePosition

        // Align time text relative to frame
        alignTimeText()
    }

    private fun resetPosition() {
        // Setting x to the layout left removes any shift added by alignLeft or alignRight.
        thumbnailFrame.x = thumbnailFrame.left.toFloat()
        timeText.x = timeText.left.toFloat()
    }

    /**
     * Clearing the listener before cancel keeps an earlier animation's end callback from running
     * on cancel. When this fade ends, both the container and this view are hidden.
     */
    fun fadeOut(duration: Long = 300) {
        // reset any animations
        container.animate().setListener(null).cancel()
        container.alpha = 1f
        container.visibility = VISIBLE

        container.animate().apply {
            this.duration = duration
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.alpha = 0f
                    container.visibility = GONE
                    this@YouTubeTimeBarPreview.visibility = GONE
                }
            })
            interpolator = FadeInterpolator()
            alpha(0f)
        }.start()
    }

    /**
     * fadeOut's end hides this view, so fadeIn shows it again first. It then clears and cancels
     * like fadeOut, so a pending fadeOut cannot hide the preview afterwards.
     */
    fun fadeIn(duration: Long = 300) {
        visibility = VISIBLE
        // reset any animations
        container.animate().setListener(null).cancel()
        container.alpha = 0f
        container.visibility = VISIBLE

        container.animate().apply {
            this.duration = duration
            setListener(ShowListener())
            alpha(1f)
            interpolator = FadeInterpolator()
        }.start()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * Media3 formats millis, for example 65000 as 1:05. The text is set only when it changed, and
     * the call returns this for chaining.
     */
    fun setPreviewTime(millis: Long) = apply {
        val formattedTime = Util.getStringForTime(formatBuilder, formatter, millis)
        if (timeText.text != formattedTime) timeText.text = formattedTime
    }

    /**
     * lastPosition moves only when isSeekAllowed accepts playbackPosition, so a jump of more than
     * seekThreshold leaves it unchanged.
     */
    fun setScrubberPosition(scrubberScreenPosition: Int, playbackPosition: Long) {
        scrubberX = scrubberScreenPosition
        if (isSeekAllowed(playbackPosition)) {
            this.lastPosition = playbackPosition
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        updatePosition(scrubberX)

        // clipBounds is recomputed only when the view's bounds changed, and is narrowed by the
        // horizontal padding.
        if (clipBounds != ViewGeometry.bounds(this)) {
            clipBounds = ViewGeometry.bounds(this).apply {
                left += paddingLeft
                right -= paddingRight
            }
        }
    }

    private class ShowListener : AnimatorListenerAdapter()
}
