/*
 * A Material card for a video item that shows a thumbnail, a duration label and an optional
 * trending icon. Taps on the thumbnail call watchListener, which is read at click time.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.belvavo.android.core.extensions.loadImage
import com.belvavo.android.core.providers.config.AppConfigStore
import app.databinding.ItemRowBinding
import resources.R

class VodCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

  private val binding = ItemRowBinding.inflate(LayoutInflater.from(context), this)

  var watchListener: (() -> Unit)? = null

  fun setDuration(duration: String) {
    binding.labelText.text = duration
  }

  fun setThumbnail(imageUrl: String) {
    binding.vodThumbnailImage.loadImage(imageUrl, R.drawable.image_placeholder, R.drawable.image_placeholder)
    // The click handler is attached only here, so the thumbnail starts responding to taps once
    // setThumbnail has run.
    binding.vodThumbnailImage.setOnClickListener { watchListener?.invoke() }
  }

  fun setTrendingVisible(visible: Boolean) {
    if (visible) {
      binding.trendingRank.visibility = View.VISIBLE
      // The icon URL comes from the shared trending settings and may be null through the safe
      // call.
      binding.trendingRank.loadImage(AppConfigStore.trendingSettings.trendIcon?.largeIcon)
    } else {
      binding.trendingRank.visibility = View.GONE
    }
  }
}
