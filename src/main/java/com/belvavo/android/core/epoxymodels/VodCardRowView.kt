/*
 * Card row for one video item, built on a FrameLayout that holds an inflated card layout. Setters
 * fill text, images, badges and corner radius. Taps on the image and the share badge work only
 * after bindClickListeners has run. They are then routed to the two listener fields, which are
 * read at the moment of each tap.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPxFloat
import com.belvavo.android.core.extensions.isWideLayout
import com.belvavo.android.core.extensions.loadImage
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core_data.db.school.School
import app.databinding.CardBinding
import ui.R

class VodCardRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * These are looked up on every tap, so replacing them after bindClickListeners takes effect
     * without binding again. When a listener is null, the tap does nothing.
     */
    var watchListener: (() -> Unit)? = null
    var shareListener: (() -> Unit)? = null
    private fun onWatchClicked(view: View) {
        watchListener?.invoke()
    }

    private fun onShareClicked(view: View) {
        shareListener?.invoke()
    }

    fun setDate(date: String) {
        binding.titleText.text = date
    }

    fun setDuration(duration: String) {
        binding.subtitleText.text = duration
    }

    fun setVodImage(imageUrl: String) {
        binding.vodCardRowVodImage.loadImage(imageUrl, R.drawable.vod_image_placeholder, R.drawable.vod_image_placeholder)
    }

    fun setTitle(title: String) {
        binding.countText.text = title
    }

    /**
     * GONE removes the badge from the layout entirely, not just from view.
     */
    fun setShareVisible(visible: Boolean) {
        if (visible) {
            binding.badgeIcon.visibility = android.view.View.VISIBLE
        } else {
            binding.badgeIcon.visibility = android.view.View.GONE
        }
    }

    fun bindClickListeners() {
        binding.vodCardRowVodImage.setOnClickListener { onWatchClicked(it) }
        binding.badgeIcon.setOnClickListener { onShareClicked(it) }
    }

    /**
     * The view is made visible even if the configured trend icon is null, since the URL is passed
     * through the safe call.
     */
    fun setTrending(trending: Boolean) {
        if (trending) {
            binding.trendingRank.visibility = android.view.View.VISIBLE // ImageView
            binding.trendingRank.loadImage(
                AppConfigStore.trendingSettings.trendIcon?.largeIcon,
            )
        } else {
            binding.trendingRank.visibility = android.view.View.GONE
        }
    }

    /**
     * The logo shows only on layouts that are not wide and only for a non-null school. Otherwise
     * it is INVISIBLE, which keeps its space in the layout.
     */
    fun setFirstSchool(school: School?) {
        if (!context.isWideLayout() && school != null) {
            binding.school1.visibility = VISIBLE
            binding.school1.loadImage(
                school.images?.small,
            )
        } else {
            binding.school1.visibility = INVISIBLE
        }
    }

    fun setSecondSchool(school: School?) {
        if (!context.isWideLayout() && school != null) {
            binding.school2.visibility = VISIBLE
            binding.school2.loadImage(
                school.images?.small,
            )
        } else {
            binding.school2.visibility = INVISIBLE
        }
    }

    /**
     * Only an explicit false gives square corners. Both null, which is what resetRounded passes,
     * and true give a 6 dp radius.
     */
    fun setRounded(rounded: Boolean? = null) {
        if (rounded == false) {
            binding.contentCard.radius = dpToPxFloat(0)
        } else {
            binding.contentCard.radius = dpToPxFloat(6)
        }
    }

    fun resetRounded() {
        setRounded()
    }

    /**
     * Margins are used as given, in pixels. Assigning layoutParams back makes the parent apply
     * them.
     */
    fun setCardMargins(margins: Margins) {
        val params = toMarginLayoutParams()
        params.setMargins(margins.left, margins.top, margins.right, margins.bottom)
        layoutParams = params
    }

}
