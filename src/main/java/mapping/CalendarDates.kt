package mapping

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

/** The calendar's instant in the calendar's own zone. */
fun Calendar.toOffsetDateTime(): OffsetDateTime = OffsetDateTime.ofInstant(toInstant(), timeZone.toZoneId())

/** The date's instant in the device's zone. */
fun Date.toOffsetDateTime(): OffsetDateTime = OffsetDateTime.ofInstant(toInstant(), ZoneId.systemDefault())

/** Midnight at the start of this date-time's day, same offset. */
fun OffsetDateTime.withStartOfTheDay(): OffsetDateTime = truncatedTo(ChronoUnit.DAYS)
