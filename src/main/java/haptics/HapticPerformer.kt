/*
 * Turns a HapticType into haptic feedback on the given view: first gives a long press, second a
 * text-handle move, and any other value does nothing.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

class HapticPerformer(private val view: View) : Haptics {
    override fun perform(value: HapticType) {
        when (value) {
            HapticType.first -> {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }

            HapticType.second -> {
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            }
        }
    }
}
