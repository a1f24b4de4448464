package datetime

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** ISO-8601 text with offset, e.g. "2021-03-04T19:30:00-08:00", as the database stores dates. */
fun OffsetDateTime.formatOffsetDateTime(): String = format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun String.parseOffsetDateTime(): OffsetDateTime = OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
