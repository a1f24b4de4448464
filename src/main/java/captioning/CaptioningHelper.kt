package captioning

import android.content.Context
import android.view.accessibility.CaptioningManager

/**
 * Reads the device's caption setting (Settings > Accessibility > Captions).
 */
class CaptioningHelper(private val context: Context) {
    fun isEnabled(): Boolean =
        (context.getSystemService(Context.CAPTIONING_SERVICE) as? CaptioningManager)?.isEnabled == true
}
