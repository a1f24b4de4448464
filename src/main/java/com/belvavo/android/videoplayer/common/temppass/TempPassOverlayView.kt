/*
 * Shows a temporary pass overlay driven by the remaining seconds a caller reports.
 * setRemainingSeconds goes through updateCountdown, which picks a state and then formats the time.
 * The state setter runs applyState only when the value changes, showing or hiding the countdown
 * and expired overlays. At each whole-minute mark the countdown overlay appears briefly, and a
 * posted runnable hides it after five seconds. Button clicks go to nullable listeners that callers
 * assign.
 */
package com.belvavo.android.videoplayer.common.temppass

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belvavo.android.core.extensions.hide
import com.belvavo.android.core.extensions.show
import com.belvavo.android.videoplayer.PlayerResources
import databinding.TempPassOverlayBinding
import com.belvavo.android.core.extensions.TimeFormatExtensions.formatDuration
import logging.Logger
import overlay.TempPassOverlayState as TempPassState

class TempPassOverlayView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    var signInClickListener: (() -> Unit)? = null
    var moreInfoClickListener: (() -> Unit)? = null
    var feedbackClickListener: (() -> Unit)? = null

    /**
     * Setting the same value again is logged but does not re-run applyState, so overlays and focus
     * are touched only on real changes.
     */
    var state: TempPassState = TempPassState.HIDDEN
        set(value) {
            Logger.log("Setting State To: %s", value.toString())
            if (value != field) {
                field = value
                Logger.log("STATE SET TO: %s", value.toString())
                applyState(value)
            }
        }

    /**
     * When false, every visible state leaves the view's z-order alone.
     */
    var shouldBringToFront: Boolean = true

    private val binding = TempPassOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * view.
     */
    private val handler = Handler()

    // just use as a flag
    private var countdownActive = true

    // Hides the countdown overlay again after it was shown for a while
    private val countdownTick = Runnable {
        state = TempPassState.HIDDEN
    }

    init {
        setupViews()
    }

    private fun setupViews() {
        val message = context.getString(PlayerResources.tempPassFeedback)
        val underlinedMessage = SpannableString(message)
            .apply {
                // Underlines the whole message, from index 0 to its length.
                setSpan(
                    UnderlineSpan(),
                    0,
                    message.length,
                    0
                )
            }

        // The safe call skips this when the inflated layout has no feedback text view.
        binding.feedbackText?.text = underlinedMessage
        binding.signInButton.setOnClickListener { signInClickListener?.invoke() }
        binding.moreInfoButton.setOnClickListener { moreInfoClickListener?.invoke() }
        // The expired overlay's buttons fire the same listeners as the countdown buttons.
        binding.expiredSignInButton.setOnClickListener { signInClickListener?.invoke() }
        binding.expiredMoreInfoButton.setOnClickListener { moreInfoClickListener?.invoke() }
        binding.feedbackText?.setOnClickListener { feedbackClickListener?.invoke() }
    }

    private fun updateCountdown(seconds: Int) {
        when {
            seconds <= 0 -> {
                countdownActive = false
                state = TempPassState.EXPIRED
            }

            // Checked after the zero case, so 120 or 60 lands here while 0 does not.
            seconds % 60 == 0 -> {
                // During initial loading, minute marks leave the state unchanged. Only the expiry
                // and last-fifteen-seconds branches move it on.
                if (state != TempPassState.INITIAL_LOADING) {
                    countdownActive = true
                    state = TempPassState.COUNTDOWN

                    // Removing the pending tick first keeps at most one hide queued. Each minute
                    // mark therefore restarts the five-second timer.
                    handler.removeCallbacks(countdownTick)
                    handler.postDelayed(countdownTick, 5_000)
                }
            }

            // Only 1 to 15 reach here. Values such as 45 or 90 match no branch and keep the
            // current state.
            seconds in 1..15 -> {
                countdownActive = false
                state = TempPassState.FINAL_COUNTDOWN
            }
        }
    }

    private fun applyState(newState: TempPassState) {
        Logger.log("Updating TP View State: %s", newState.toString())
        when (newState) {
            TempPassState.HIDDEN -> {
                countdownActive = true
                binding.tempPassStateExpiredOverlay.hide()
                binding.tempPassStateCountdownOverlay.hide()
            }

            TempPassState.PLAYING -> {
                countdownActive = true
                binding.tempPassStateExpiredOverlay.hide()
                binding.tempPassStateCountdownOverlay.hide()
            }

            TempPassState.COUNTDOWN -> {
                countdownActive = true
                binding.tempPassStateExpiredOverlay.hide()
                binding.tempPassStateCountdownOverlay.show()
                if (shouldBringToFront) {
                    bringToFront()
                }
            }

            TempPassState.FINAL_COUNTDOWN -> {
                // Drops any pending countdownTick, so it cannot switch the final countdown back to
                // hidden.
                handler.removeCallbacksAndMessages(null)
                countdownActive = false
                binding.tempPassStateExpiredOverlay.hide()
                binding.tempPassStateCountdownOverlay.show()
                if (shouldBringToFront) {
                    bringToFront()
                }
            }

            TempPassState.EXPIRED -> {
                // Clears any pending tick so the expired overlay stays up.
                handler.removeCallbacksAndMessages(null)
                countdownActive = false
                binding.tempPassStateExpiredOverlay.show()
                // Moves focus to the sign-in button on the expired overlay.
                binding.expiredSignInButton.requestFocus()
                binding.tempPassStateCountdownOverlay.hide()

                if (shouldBringToFront) {
                    bringToFront()
                }
            }

            TempPassState.INITIAL_LOADING -> {
                countdownActive = false
                binding.tempPassStateExpiredOverlay.hide()
                binding.tempPassStateCountdownOverlay.show()
                if (shouldBringToFront) {
                    bringToFront()
                }
            }
        }
    }

    fun setRemainingSeconds(seconds: Int) {
        Logger.log("setRemainingSeconds(%d)", seconds)
        updateCountdown(seconds)
        // Runs after the state update and passes milliseconds, for example 90 seconds becomes
        // 90000.
        binding.remainingTimeText.text = formatDuration(seconds * 1000)
    }
}
