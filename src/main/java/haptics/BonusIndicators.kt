package haptics

import android.view.HapticFeedbackConstants

/** The haptic types the platform performs, by their HapticFeedbackConstants value. */
object BonusIndicators {
    val first = HapticType(HapticFeedbackConstants.LONG_PRESS)
    val second = HapticType(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
}
