package com.belvavo.android.core.extensions

import app.mapping.formatZonedPattern
import app.mapping.parseZonedDateTime
import java.time.ZoneId

fun String.formatLocalTime(): String {
    val date = parseZonedDateTime(this)
        .withZoneSameLocal(ZoneId.systemDefault())
    return date?.let { formatZonedPattern(it, "h:mm a z") } ?: ""
}
