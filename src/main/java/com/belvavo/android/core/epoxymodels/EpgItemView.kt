/*
 * A ConstraintLayout that inflates a schedule row and exposes setters that fill its texts, its
 * thumbnail and its status badge. Callers assign the two listener fields, and the thumbnail's
 * click handlers read them only when a tap happens, so the fields can be set before or after the
 * setters. Both setThumbnailUrl and setEventStatus install a click handler on imageView, and
 * whichever of them runs last decides which listener a tap reaches.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.ScheduleItemBinding
import app.navigation.DimenRes
import com.belvavo.android.core.extensions.loadImage
import eventstatus.GameState as EventStatus

class EpgItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the row's views to this layout as its direct children.
     */
    private val binding = ScheduleItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Called on thumbnail taps through the handler from setThumbnailUrl or from the playable
     * branch of setEventStatus; while it is null, a tap does nothing.
     */
    var epgThumbnailListener: (() -> Unit)? = null

    /**
     * Reached by a tap only after setEventStatus has handled PRE_GAME or SCHEDULED, because only
     * that branch installs a handler that calls it.
     */
    var setAlertListener: (() -> Unit)? = null

    fun setLiveIndicatorVisible(isVisible: Boolean) {
        binding.contentLayout.isVisible = isVisible
    }

    /**
     * Null or empty text hides subtitleView rather than leaving a blank line; the text goes to
     * subtitleView, while setSubtitleText fills titleView.
     */
    fun setTitleText(titleText: CharSequence?) {
        if (titleText.isNullOrEmpty()) {
            binding.subtitleView.isVisible = false
        } else {
            binding.subtitleView.text = titleText
            binding.subtitleView.isVisible = true
        }
    }

    fun setThumbnailUrl(imageUrl: String) {
        // The URL also serves as the shared-element transition name, so rows with different URLs
        // get distinct names.
        ViewCompat.setTransitionName(binding.imageView, imageUrl)
        binding.imageView.loadImage(imageUrl, DimenRes.thumbnailPlaceholder, DimenRes.thumbnailPlaceholder)
        binding.imageView.setOnClickListener {
            epgThumbnailListener?.invoke()
        }
    }

    fun setSubtitleText(subtitleText: CharSequence?) {
        if (subtitleText.isNullOrEmpty()) {
            binding.titleView.isVisible = false
        } else {
            binding.titleView.text = subtitleText
            binding.titleView.isVisible = true
        }
    }

    fun setEventStatus(eventStatus: EventStatus) {
        // The label receives every status; the when below changes only the badge and the
        // thumbnail.
        binding.statusLabel.status = eventStatus
        // Statuses fall into three outcomes: upcoming ones show the alert badge and send taps to
        // setAlertListener, playable ones show the play badge and send taps to
        // epgThumbnailListener, and the rest hide both views. A status not listed leaves the views
        // as an earlier call set them, which matters when the view is reused for another row.
        when (eventStatus) {
            EventStatus.PRE_GAME, EventStatus.SCHEDULED -> {
                binding.badgeView.isVisible = true
                binding.badgeView.setImageDrawable(resources.getDrawable(DimenRes.alertBadge, null))
                binding.imageView.setOnClickListener { setAlertListener?.invoke() }
                binding.imageView.isVisible = true
                binding.imageView.setOnClickListener { setAlertListener?.invoke() }
            }
            EventStatus.LIVE,
            EventStatus.LIVE_HALF_TIME,
            EventStatus.PRE_GAME_PREVIEW,
            EventStatus.PRE_GAME_PREVIEW_NO_ALERT,
            EventStatus.RE_AIR,
            EventStatus.NEW,
            EventStatus.POST_GAME_HIGHLIGHT,
            EventStatus.POST_GAME_RECAP -> {
                binding.badgeView.isVisible = true
                binding.badgeView.setImageDrawable(resources.getDrawable(DimenRes.playBadge, null))
                binding.imageView.setOnClickListener { epgThumbnailListener?.invoke() }
                binding.imageView.isVisible = true
                // The thumbnail plays here.
                binding.imageView.setOnClickListener { epgThumbnailListener?.invoke() }
            }

            EventStatus.PRE_GAME_NO_ALERT,
            EventStatus.DELAY,
            EventStatus.MAINTENANCE,
            EventStatus.POST_GAME,
            EventStatus.NONE,
            EventStatus.POSTPONED,
            EventStatus.NO_CONTEST,
            EventStatus.FORFEIT,
            EventStatus.SUSPENDED -> {
                // badgeView keeps its space in the layout, while imageView gives its space up.
                binding.badgeView.isInvisible = true
                binding.imageView.isGone = true
            }

            else -> {}
        }
    }

    /**
     * Toggles the same imageView that setEventStatus shows or hides, so the later of the two calls
     * wins.
     */
    fun setAlertButtonVisible(shouldBeVisible: Boolean) {
        binding.imageView.isVisible = shouldBeVisible
    }
}
