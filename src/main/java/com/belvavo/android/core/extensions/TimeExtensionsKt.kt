/*
 * Shifts a zoned date-time string to the device's time zone and formats it as hour, minutes, AM/PM
 * and zone.
 */
package com.belvavo.android.core.extensions

import app.mapping.formatZonedPattern
import app.mapping.parseZonedDateTime
import java.time.ZoneId

fun String.formatLocalTime(): String {
    val date = this.parseZonedDateTime()
        .withZoneSameInstant(ZoneId.systemDefault())
    return date?.let { it.formatZonedPattern("h:mm a z") } ?: ""
}
