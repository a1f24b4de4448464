/*
 * A transparent FrameLayout row with a subtitle, school logos, a time label, an image, and either
 * an alert button or an action chip and icon. All taps go to one listener as ClickAction values.
 * bindStatus picks alert or action controls by status and shows the status label only when
 * alertEnabled is true. bindClickListeners hides the logos and time depending on layout class and
 * on the alert button's visibility at that moment, so it gives the intended result only after
 * bindStatus. The reset methods call each setter with its default argument.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.belvavo.android.core.extensions.DisplayExtensions
import com.belvavo.android.core.extensions.isCompactLayout
import com.belvavo.android.core.extensions.isWideLayout
import com.belvavo.android.core.extensions.loadImage
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.core.util.Margins
import app.databinding.AlertStatusBinding
import androidx.appcompat.content.res.AppCompatResources
import eventstatus.GameState as EventStatus
import resources.R

class EpgRowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * AlertTap comes from the alert button, TitleTap from the subtitle, and ActionTap from the chip
   * or the image.
   */
  sealed class ClickAction {
    object AlertTap : ClickAction()
    object TitleTap : ClickAction()
    object ActionTap : ClickAction()
  }

  private val binding = AlertStatusBinding.inflate(LayoutInflater.from(context), this, true)

  var listener: ((ClickAction) -> Unit)? = null

  init {
    setBackgroundColor(Color.TRANSPARENT)
  }

  fun setTitle(title: CharSequence) {
    binding.subtitleView.text = title
    // The listener is read at click time, so it may be assigned after setTitle.
    binding.subtitleView.setOnClickListener { listener?.invoke(ClickAction.TitleTap) }
  }

  fun setEvent(event: String?) {
    // A null event leaves whatever event the alert button already had.
    event?.let { binding.alertButton.setEvent(it) }
  }

  /**
   * Three states, but only true shows the status label; null and false behave the same.
   */
  private var alertEnabled: Boolean? = null
  fun setAlertEnabled(enabled: Boolean? = null) {
    alertEnabled = enabled
  }

  fun resetAlert() {
    setAlertEnabled(null)
  }

  fun resetStatus() {
    bindStatus()
  }

  fun bindStatus(status: EventStatus? = null) {
    // Only SCHEDULED and PRE_GAME show the alert button; every other status, and null from
    // resetStatus, shows the chip and icon instead.
    if (status == EventStatus.SCHEDULED || status == EventStatus.PRE_GAME) {
      binding.alertButton.visibility = View.VISIBLE
      binding.chip.visibility = View.GONE
      binding.iconOne.visibility = View.GONE
      // Replaces any earlier ActionTap listener with one that does nothing, so a reused row stops
      // reporting image taps.
      binding.onNowRowEpgImage.setOnClickListener {}
    } else {
      binding.alertButton.visibility = View.GONE
      binding.chip.visibility = View.VISIBLE
      binding.iconOne.visibility = View.VISIBLE
      binding.iconOne.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_epg_action))
      binding.onNowRowEpgImage.setOnClickListener { listener?.invoke(ClickAction.ActionTap) }
    }

    // The label is hidden first and shown again only for a non-null status with alertEnabled true;
    // for example, bindStatus(POST_GAME) after setAlertEnabled(true) shows POST_GAME.
    binding.statusLabel.visibility = View.GONE
    status?.let {
      if (alertEnabled == true) {
        binding.statusLabel.visibility = View.VISIBLE
        binding.statusLabel.status = it
      }
    }
  }

  // Margins

  fun resetMargins() {
    applyMargins()
  }

  /**
   * The default is zero on every side, which is what resetMargins relies on.
   */
  fun applyMargins(
    margins: Margins = Margins(
      left = DisplayExtensions.dpToPx(0),
      top = DisplayExtensions.dpToPx(0),
      right = DisplayExtensions.dpToPx(0),
      bottom = DisplayExtensions.dpToPx(0),
    )
  ) {
    val layoutParams: ViewGroup.MarginLayoutParams = toMarginLayoutParams()
    layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom)
    this.layoutParams = layoutParams
  }

  // Click Listeners
  fun bindClickListeners() {
    binding.chip.setOnClickListener { listener?.invoke(ClickAction.ActionTap) }
    binding.alertButton.setOnClickListener { listener?.invoke(ClickAction.AlertTap) }

    // Logos and time are hidden on wide layouts, and on compact layouts while the alert button shows
    if (
      context.isWideLayout() ||
      context.isCompactLayout() && binding.alertButton.visibility == View.VISIBLE
    ) {
      // Nothing here shows these views again; only setSchool1Logo, setSchool2Logo and setTime do.
      binding.school1.visibility = View.GONE
      binding.school2.visibility = View.GONE
      binding.titleView.visibility = View.GONE
    }
  }

  // Logos
  fun setSchool1Logo(url: String?) {
    // A null URL hides the logo and returns before any image load.
    if (url == null) {
      binding.school1.visibility = View.GONE
      return
    }

    binding.school1.visibility = View.VISIBLE
    binding.school1.loadImage(url)
  }

  fun setSchool2Logo(url: String?) {
    if (url == null) {
      binding.school2.visibility = View.GONE
      return
    }

    binding.school2.visibility = View.VISIBLE
    binding.school2.loadImage(url)
  }

  // Time
  fun resetTime() {
    setTime()
  }

  /**
   * An empty string hides the time label, and resetTime relies on this.
   */
  fun setTime(time: String = "") {
    if (time.isNotEmpty()) {
      binding.titleView.visibility = View.VISIBLE
      binding.titleView.text = time
    } else {
      binding.titleView.visibility = View.GONE
    }
  }

  fun setOnNowImage(imageUrl: String) {
    // The URL becomes the transition name, so a shared-element transition can match this image by
    // its URL.
    ViewCompat.setTransitionName(binding.onNowRowEpgImage, imageUrl)
    binding.onNowRowEpgImage.loadImage(imageUrl, R.drawable.image_placeholder, R.drawable.image_placeholder)
  }
}
