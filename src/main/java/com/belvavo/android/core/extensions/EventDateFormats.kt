/*
 * Formats an EventDate's startTime for display; the three one-line formatters return an empty
 * string when startTime is null.
 */
package com.belvavo.android.core.extensions

import android.os.Build
import com.belvavo.android.core_data.db.event.EventDate
import app.mapping.formatPattern
import app.mapping.formatZonedPattern
import app.mapping.zoneDisplayName
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun EventDate.formatTimeWithDate(): String {
    // Parses startTime from its string form, then moves it to the device's default zone so the
    // time and zone name follow local settings. For example, an instant at 19:30 local gives "7:30
    // PM" followed by the zone name.
    val eventTime = OffsetDateTime.parse(startTime?.toString()).atZoneSameInstant(ZoneId.systemDefault())
    val timezone = eventTime.zoneDisplayName()
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        "${eventTime.format(DateTimeFormatter.ofPattern("h:mm a"))} $timezone"
    } else {
        "${eventTime.format(DateTimeFormatter.ofPattern("h:mm a"))} $timezone"
    }
}

fun EventDate.formatStartTime(): String {
    return this.startTime?.atZoneSameInstant(ZoneId.systemDefault())?.formatZonedPattern("h:mm a").orEmpty()
}

fun EventDate.formatShortDate(): String {
    return this.startTime?.formatPattern("MMM d").orEmpty()
}

fun EventDate.formatDateWithTime(): String {
    return this.startTime?.formatPattern("MMM dd - h:mm a").orEmpty()
}
