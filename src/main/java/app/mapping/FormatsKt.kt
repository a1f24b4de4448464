package app.mapping

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** ISO-8601 with offset, e.g. "2021-03-04T19:30:00-08:00", as the API sends it and parseDateTime reads it back. */
fun OffsetDateTime.formatDateTime(): String = format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/** The same calendar day as now or a later one. */
fun OffsetDateTime.isTodayOrLater(): Boolean = isSameDay() || isAfterDay()

/** 1 -> "1st", 2 -> "2nd", 3 -> "3rd", 4 -> "4th", 11..13 -> "11th".."13th", 21 -> "21st". */
fun Int.toOrdinal(): String = "$this" + when {
    this % 100 in 11..13 -> "th"
    this % 10 == 1 -> "st"
    this % 10 == 2 -> "nd"
    this % 10 == 3 -> "rd"
    else -> "th"
}

/** In a two-column grid the even positions sit in the left column. */
fun Int.isLeftColumn(): Boolean = this % 2 == 0

/** A bracket round on its day: scheduled before its start time, started after it; completed once the day is over. */
fun OffsetDateTime.isScheduled(): Boolean = isSameDay() && isInFuture()

fun OffsetDateTime.isStarted(): Boolean = isSameDay() && !isInFuture()

fun OffsetDateTime.isCompleted(): Boolean = isBeforeDay()
