package app.mapping

import java.util.TimeZone
import kotlin.math.abs
import org.joda.time.DateTime

// Formats the zone's UTC offset at the given time as "+HH:MM" or "-HH:MM".
fun TimeZone.formatOffset(time: DateTime = DateTime.now()): String {

    // getOffset returns milliseconds, DST included, at that instant.
    val sec = getOffset(time.millis)
    val sign = if (sec >= 0) '+' else '-'
    val h = abs(sec / 1000 / 60 / 60)
    // Kotlin's % keeps the dividend's sign, so abs is needed for minutes: -12600000 ms gives -210
    // min, so h = 3 and m = 30, formatted "-03:30".
    val m = abs(sec / 1000 / 60 % 60)

    return "$sign" + String.format("%02d:%02d", h, m)
}
