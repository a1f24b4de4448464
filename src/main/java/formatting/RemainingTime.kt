package formatting

import com.belvavo.android.core.extensions.TimeFormatExtensions.formatDuration

/** Remaining seconds as the temp-pass overlay shows them, e.g. 65 as "1:05". */
fun getRemainingTime(seconds: Int): String = formatDuration(seconds * 1000)
