/*
 * A FrameLayout card that inflates its alert layout into itself and exposes setters that fill in
 * an image, a title, two logos, an event and a status. setStatus uses the event status to choose
 * which of the chip, alert button, second icon and status text are visible. Clicks on the image,
 * title, chip and alert button are passed to one listener as CardAction values. The chip and alert
 * button report clicks only after setClickListeners is called, and the image and title only after
 * setImage and setTitle. The margin helpers rewrite the view's own layout params.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.loadImage
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.core.util.Margins
import app.databinding.AlertGameBinding
import eventstatus.GameState as EventStatus
import logging.Logger
import resources.R

class EventAlerts @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing attachToRoot as true adds the inflated layout as this frame's child, so the binding
     * lives as long as the view.
     */
    private val binding = AlertGameBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Colour 0 is fully transparent ARGB, so only the inflated content is drawn.
        setBackgroundColor(0)
    }

    sealed class CardAction {
        object ImageClick : CardAction()
        object WatchClick : CardAction()
        object TitleClick : CardAction()
        object AlertClick : CardAction()
    }

    /**
     * While this is null, clicks are dropped.
     */
    var listener: ((CardAction) -> Unit)? = null
    /**
     * With no argument all four margins are zero, so resetMargins clears them; the params are
     * reassigned so that the new margins take effect.
     */
    fun setMargins(margins: Margins = Margins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0))) {
        val params = toMarginLayoutParams()
        params.setMargins(margins.left, margins.top, margins.right, margins.bottom)
        layoutParams = params
    }

    private fun onWatchClick(view: View) {
        listener?.invoke(CardAction.WatchClick)
    }

    private fun onAlertClick(view: View) {
        listener?.invoke(CardAction.AlertClick)
    }

    private fun onImageClick(view: View) {
        listener?.invoke(CardAction.ImageClick)
    }

    private fun onTitleClick(view: View) {
        listener?.invoke(CardAction.TitleClick)
    }

    /**
     * The empty default clears the label, which is how clearStatus works.
     */
    fun setStatusText(status: CharSequence = "") {
        binding.textView.text = status
    }

    private fun setAlertButtonVisibleWithText(resId: Int) {
        binding.chip.visibility = GONE
        binding.alertButton.visibility = VISIBLE
        binding.iconTwo.visibility = GONE
        binding.textView.visibility = VISIBLE
    }

    /**
     * The status text is made INVISIBLE rather than GONE, so it still takes up its space while the
     * chip shows.
     */
    private fun setWatchButtonVisibleWithText(resId: Int) {
        binding.chip.visibility = VISIBLE
        binding.alertButton.visibility = GONE
        binding.iconTwo.visibility = VISIBLE
        binding.textView.visibility = INVISIBLE
        binding.chip.setText(resId)
    }

    fun setEvent(event: String?) {
        // A null event is passed on as an empty string.
        binding.alertButton.setEvent(event ?: "")
    }

    fun setStatus(eventStatus: EventStatus) {
        Logger.log("eventStatus: %s", eventStatus)
        // The label is updated before the switch, so statuses the switch does not handle still
        // reach it.
        binding.statusLabel.status = eventStatus
        when (eventStatus) {

            // Only PRE_GAME selects the alert button; LIVE_TUNE_IN_EARLY labels the chip
            // watch_on_demand, and LIVE, LIVE_HALF_TIME, RE_AIR, NEW and NONE label it watch.
            EventStatus.NONE -> setWatchButtonVisibleWithText(R.string.watch)

            EventStatus.PRE_GAME -> setAlertButtonVisibleWithText(R.string.alerts)

            EventStatus.LIVE_TUNE_IN_EARLY -> setWatchButtonVisibleWithText(R.string.watch_on_demand)

            EventStatus.LIVE, EventStatus.LIVE_HALF_TIME -> setWatchButtonVisibleWithText(R.string.watch)

            EventStatus.RE_AIR -> setWatchButtonVisibleWithText(R.string.watch)

            EventStatus.NEW -> setWatchButtonVisibleWithText(R.string.watch)

            EventStatus.SCHEDULED -> {
                // Only the status text is shown, without any button
                binding.iconTwo.visibility = GONE
                binding.chip.visibility = GONE
                binding.alertButton.visibility = GONE
                binding.textView.visibility = VISIBLE
            }

            else -> {
                // Any other status keeps the visibility left by the previous call.
                return
            }
        }
    }

    fun resetMargins() {
        setMargins()
    }

    /**
     * The method references receive the clicked view, which the handlers ignore.
     */
    fun setClickListeners() {
        binding.chip.setOnClickListener(::onWatchClick)
        binding.alertButton.setOnClickListener(::onAlertClick)
    }


    /**
     * A null URL hides the logo with GONE, so its space collapses.
     */
    fun setSchool1Logo(url: String?) {
        if (url == null) {
            binding.epgCardSchool1.visibility = GONE
        } else {
            binding.epgCardSchool1.visibility = VISIBLE
            binding.epgCardSchool1.loadImage(url)
        }
    }

    fun setSchool2Logo(url: String?) {
        if (url == null) {
            binding.epgCardSchool2.visibility = GONE
        } else {
            binding.epgCardSchool2.visibility = VISIBLE
            binding.epgCardSchool2.loadImage(url)
        }
    }

    fun clearStatus() {
        this.setStatusText()
    }

    fun setImage(imageUrl: String) {
        // Using the URL as the transition name lets a shared-element transition match this image
        // to a view with the same name.
        ViewCompat.setTransitionName(binding.epgCardRowEpgImage, imageUrl)
        binding.epgCardRowEpgImage.loadImage(imageUrl, R.drawable.image_placeholder, R.drawable.image_placeholder)
        binding.epgCardRowEpgImage.setOnClickListener(::onImageClick)
    }

    fun setTitle(title: CharSequence) {
        binding.labelView.text = title
        // Each call sets the title and replaces the title's click listener.
        binding.labelView.setOnClickListener(::onTitleClick)
    }
}
