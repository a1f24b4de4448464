/*
 * Turns the gap between a publication time and a reference time, by default now, into a label such
 * as minutes, hours or days ago, or an absolute date for older items. The predicates are tried in
 * order, and the matching private helper divides the epoch-second difference.
 */
package app.format

import app.mapping.formatPattern
import app.mapping.isMoreThanWeekApart
import app.mapping.isOneDayApart
import app.mapping.isTwoToSevenDaysApart
import app.mapping.isWithinDay
import app.mapping.isWithinHour
import java.time.OffsetDateTime

/**
 * Returns how long ago a date was as a user-readable string.
 */
class RelativeTimeFormatter {

  private fun daysAgo(from: OffsetDateTime, to: OffsetDateTime): String {
    val days = (to.toEpochSecond() - from.toEpochSecond()) / 86400
    val suffix = if (days == 1L) " Day Ago" else " Days Ago"
    return "$days$suffix"
  }

  private fun hoursAgo(from: OffsetDateTime, to: OffsetDateTime): String {
    // Integer division truncates, so a gap of 5400 seconds (90 minutes) gives 1 and reads "1 Hour
    // Ago".
    val hours = (to.toEpochSecond() - from.toEpochSecond()) / 3600
    val suffix = if (hours == 1L) " Hour Ago" else " Hours Ago"
    return "$hours$suffix"
  }

  private fun minutesAgo(from: OffsetDateTime, to: OffsetDateTime): String {
    val minutes = (to.toEpochSecond() - from.toEpochSecond()) / 60
    val suffix = if (minutes == 1L) " Min Ago" else " Mins Ago"
    return "$minutes$suffix"
  }

  fun format(publicationDate: OffsetDateTime, dateToCompareAgainst: OffsetDateTime = OffsetDateTime.now()): String? {
    var relativeDate: String? = null
    // A publication time after the reference time skips every branch and yields null.
    if (publicationDate <= dateToCompareAgainst) {
      relativeDate = when {
        isWithinHour(publicationDate, dateToCompareAgainst) -> minutesAgo(publicationDate, dateToCompareAgainst)
        isWithinDay(publicationDate, dateToCompareAgainst) -> hoursAgo(publicationDate, dateToCompareAgainst)
        // A one-day gap uses a fixed singular label instead of the count computed by daysAgo.
        isOneDayApart(publicationDate, dateToCompareAgainst) -> "1 Day Ago"
        isTwoToSevenDaysApart(publicationDate, dateToCompareAgainst) -> daysAgo(publicationDate, dateToCompareAgainst)
        // Older items fall back to an absolute month, day and year string.
        isMoreThanWeekApart(publicationDate, dateToCompareAgainst) -> publicationDate.formatPattern("MMM dd, yyyy")
        else -> relativeDate
      }
    }
    // Null when the publication is in the future or when no predicate matched.
    return relativeDate
  }
}
