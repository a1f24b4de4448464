/*
 * Converts between strings, Calendar, Date and java.time values, and compares or formats
 * OffsetDateTime values. Day checks (isAfterDay, isBeforeDay, isSameDay) read each value's local
 * year and day-of-year, so one instant at two offsets can fall on different days. Interval checks
 * subtract epoch seconds, so their offsets do not matter.
 */
package app.mapping

import android.icu.util.TimeZone
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Calendar
import java.util.Date

/**
 * Only the hours and minutes are real; seconds are always the literal 00, and a zero offset prints
 * as Z. For example, 10:15 at +02:00 gives ...T10:15:00+02:00.
 */
private val dateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm")
        .appendLiteral(':')  // Append the colon
        .appendLiteral("00")  // Append the "00" for seconds
        .appendOffset("+HH:mm", "Z")  // Append offset
        .toFormatter()

fun OffsetDateTime.formatWith(dateTimeFormat: DateTimeFormatter): String {
    return format(dateTimeFormat)
}
fun OffsetDateTime.formatPattern(pattern: String): String {
    return format(DateTimeFormatter.ofPattern(pattern))
}

fun ZonedDateTime.formatZonedPattern(pattern: String): String {
    return format(DateTimeFormatter.ofPattern(pattern))
}

/**
 * The date and offset stay the same; only the clock fields move to the last nanosecond of that
 * local day.
 */
fun OffsetDateTime.atEndOfDay(): OffsetDateTime {
    val endOfDay = LocalDateTime.MAX  // 23:59:59.999999999
    return this
        .withHour(endOfDay.hour)
        .withMinute(endOfDay.minute)
        .withSecond(endOfDay.second)
        .withNano(endOfDay.nano)
}

fun OffsetDateTime.atStartOfDay(): OffsetDateTime {
    return this
        .withHour(0)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)
}

fun ZonedDateTime.zoneDisplayName(): String {
    val timeZone = TimeZone.getTimeZone(this.zone.id)
    return timeZone.getDisplayName(false, 2)
}

fun ZoneId.currentOffset(): ZoneOffset {
    return this.rules.getOffset(Instant.now())
}

/**
 * Compares instants with now; an equal instant counts as neither future nor past.
 */
fun OffsetDateTime.isInFuture(): Boolean {
    return isAfter(OffsetDateTime.now())
}

/**
 * Across different years the year alone decides; within one year the same day returns false.
 */
fun OffsetDateTime.isAfterDay(today: OffsetDateTime = OffsetDateTime.now()): Boolean {
    return if (this.year == today.year) {
        this.dayOfYear > today.dayOfYear
    } else {
        this.year > today.year
    }
}

fun OffsetDateTime.isInPast(): Boolean {
    return isBefore(OffsetDateTime.now())
}

fun OffsetDateTime.isBeforeDay(today: OffsetDateTime = OffsetDateTime.now()): Boolean {
    return if (this.year == today.year) {
        this.dayOfYear < today.dayOfYear
    } else {
        this.year < today.year
    }
}

/**
 * 604800 is 7 × 86400. A gap of exactly one week returns false, and so does a negative gap from
 * swapped arguments.
 */
fun isMoreThanWeekApart(earlierDate: OffsetDateTime, laterDate: OffsetDateTime): Boolean {
    return laterDate.toEpochSecond() - earlierDate.toEpochSecond() > 604800
}

fun OffsetDateTime.isSameDay(today: OffsetDateTime = OffsetDateTime.now()): Boolean {
    return this.year == today.year && this.dayOfYear == today.dayOfYear
}

fun isWithinDay(earlierDate: OffsetDateTime, laterDate: OffsetDateTime): Boolean {
    val diff = laterDate.toEpochSecond() - earlierDate.toEpochSecond()
    return diff > 0 && diff < 86400 // 86400 seconds in a day, and must be positive
}

fun isWithinHour(earlierDate: OffsetDateTime, laterDate: OffsetDateTime): Boolean {
    val diff = laterDate.toEpochSecond() - earlierDate.toEpochSecond()
    return diff > 0 && diff < 3600
}

/**
 * Inclusive at both ends, so a gap of exactly 172800 lands here and not in isOneDayApart.
 */
fun isTwoToSevenDaysApart(earlierDate: OffsetDateTime, laterDate: OffsetDateTime): Boolean {
    val diff = laterDate.toEpochSecond() - earlierDate.toEpochSecond()
    return diff >= 172800 && diff <= 604800
}

/**
 * The half-open range [86400, 172800) sits between isWithinDay and isTwoToSevenDaysApart, so the
 * three cover positive gaps up to a week without overlap.
 */
fun isOneDayApart(earlierDate: OffsetDateTime, laterDate: OffsetDateTime): Boolean {
    val diff = laterDate.toEpochSecond() - earlierDate.toEpochSecond()
    return diff >= 86400 && diff < 172800
}

/**
 * A given offset keeps the instant and shifts the clock, so 10:00Z becomes 12:00+02:00. Malformed
 * text throws.
 */
fun String.parseDateTime(offset: ZoneOffset? = null): OffsetDateTime {
    return OffsetDateTime.parse(this).let { time ->
        offset?.let { time.withOffsetSameInstant(it) } ?: time // Only apply the offset if provided
    }
}
fun String.parseZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.parse(this)
}

/**
 * A null receiver yields an empty string.
 */
fun OffsetDateTime?.toJsonOrEmpty():String { return this?.formatDateTime() ?: "" }

fun Calendar.fromCalendar(): OffsetDateTime {
    return OffsetDateTime.ofInstant(this.toInstant(),timeZone.toZoneId())
}

/**
 * Without an offset, the system zone's offset valid at that instant is used.
 */
fun Date.fromDate(offset: ZoneOffset? = null): OffsetDateTime {
    val instant = toInstant()
    return if (offset != null) {
        instant.atOffset(offset) // Use the provided offset
    } else {
        OffsetDateTime.ofInstant(instant, ZoneId.systemDefault()) // Use the device default
    }
}


/**
 * Seconds and nanos are zeroed first; with id, the instant moves into that zone, so the printed
 * time and offset follow it.
 */
fun OffsetDateTime.formatMinutes(id:ZoneId? = null): String {
    return if(id==null) {
        withSecond(0).withNano(0).format(dateTimeFormatter)
    } else {
        withSecond(0).withNano(0).atZoneSameInstant(id).format(dateTimeFormatter)
    }
}
