/*
 * A ConstraintLayout row that shows an event's call-to-action (CTA) button, an alert button and a
 * details chip, and decides which of them appear from the event status and from which click
 * callbacks are set. setEventStatus sets the button visibility for each status and records in two
 * flags whether the status hid the alert or CTA button. bindListeners then wires clicks to the
 * nullable callbacks and rebuilds every visibility from scratch, showing a control only when its
 * callback is set and no flag hides it. Status, text and callbacks therefore need to be set before
 * bindListeners runs.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvavo.android.core.extensions.DisplayExtensions
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.core.util.Margins
import app.databinding.EpgActionsBinding
import timber.log.Timber
import eventstatus.GameState as EventStatus
import resources.R

class EpgEventView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflates the layout directly into this view, so the buttons and chip are children of this
   * ConstraintLayout.
   */
  private val binding = EpgActionsBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Receives whatever status the CTA button hands to its own listener, which bindListeners
   * forwards.
   */
  var listener: ((EventStatus) -> Unit)? = null
  var alertButtonListener: (() -> Unit)? = null
  var detailsListener: (() -> Unit)? = null

  // Set by setEventStatus for the states whose rule hides the alert button.
  private var alertHiddenByStatus = false
  // Whether the status and its text, as last set, left the CTA button hidden.
  private var ctaHiddenByStatus = false

  fun setAlertVisible(visible: Boolean) {
    binding.alertButton.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun setEditMode(editMode: Boolean) {
    binding.ctaButton.showAsEdit = editMode
  }

  fun setCtaEnabled(enabled: Boolean) {
    binding.ctaButton.isEnabled = enabled
  }

  fun setStatusText(text: String?) {
    binding.ctaButton.statusButtonText =
      text ?: context.getString(R.string.alert_action_live_now)
    // The flag follows the CTA's current visibility, so its value depends on whether
    // setEventStatus or bindListeners ran last.
    ctaHiddenByStatus = binding.ctaButton.visibility != View.VISIBLE
  }

  fun setEventId(eventId: String) {
    binding.alertButton.setEvent(eventId)
  }

  fun setEventStatus(eventStatus: EventStatus) {
    Timber.d("EventStatus: %s", eventStatus)
    binding.ctaButton.eventStatus = eventStatus

    // For example, SCHEDULED leaves the CTA gone and the alert shown, CANCELLED hides both, and
    // any status not listed here shows both.
    when (eventStatus) {
      EventStatus.SCHEDULED,
      EventStatus.PRE_GAME,
      EventStatus.PRE_GAME_PREVIEW -> {
        binding.ctaButton.visibility = View.GONE
        binding.alertButton.visibility = View.VISIBLE
        alertHiddenByStatus = false
      }
      EventStatus.PRE_GAME_NO_ALERT,
      EventStatus.PRE_GAME_PREVIEW_NO_ALERT,
      EventStatus.CANCELLED,
      EventStatus.POST_GAME -> {
        binding.ctaButton.visibility = View.GONE
        binding.alertButton.visibility = View.GONE
        alertHiddenByStatus = true
      }
      else -> {
        binding.ctaButton.visibility = View.VISIBLE
        binding.alertButton.visibility = View.VISIBLE
        alertHiddenByStatus = false
      }
    }
    // Derived after the when so that one line covers every branch; only the else branch leaves the
    // CTA visible and the flag false.
    ctaHiddenByStatus = binding.ctaButton.visibility != View.VISIBLE
  }

  // Margins

  fun resetMargins() {
    applyMargins()
  }

  /**
   * The default is zero on every side, which is what resetMargins relies on; assigning
   * layoutParams back makes the parent lay the view out again.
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

  // Listeners

  fun bindListeners() {
    binding.alertButton.setOnClickListener { alertButtonListener?.invoke() }
    binding.ctaButton.listener = { listener?.invoke(it) }
    binding.chip.setOnClickListener { detailsListener?.invoke() }

    // The chip ignores status and shows only when detailsListener is set.
    binding.chip.visibility = View.GONE
    if (detailsListener != null) binding.chip.visibility = View.VISIBLE

    binding.alertButton.visibility = View.GONE
    // For example, after PRE_GAME_NO_ALERT the alert stays gone even if alertButtonListener is
    // set.
    if (alertButtonListener != null && !alertHiddenByStatus) binding.alertButton.visibility = View.VISIBLE

    binding.ctaButton.visibility = View.GONE
    // For example, after SCHEDULED ctaHiddenByStatus is true, so the CTA stays gone even when
    // listener is set.
    if (listener != null && !ctaHiddenByStatus) binding.ctaButton.visibility = View.VISIBLE
  }
}
