/*
 * An immutable, parcelable description of one scores page: a date window, a sport, and an optional
 * school and season. It can test whether a moment falls inside the window and build a short label
 * that is either a week range or a single day.
 */
package com.belvavo.android.core_data.repo.scores

import android.os.Parcelable
import com.belvavo.android.core_data.db.sport.Season
import kotlinx.parcelize.Parcelize
import app.mapping.formatPattern
import app.mapping.formatZonedPattern
import java.time.OffsetDateTime
import java.time.ZoneId

@Parcelize
data class ScoresPage(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime,
    val title: String,
    val sportId: Int,
    val schoolId: Int?,
    val season: Season?,
    val displayAsWeek: Boolean
) : Parcelable {

    /**
     * Both bounds are inclusive, and isEqual compares instants, so a date at the same moment as
     * startDate or endDate but with a different offset still counts as inside.
     */
    fun includesDate(date: OffsetDateTime): Boolean =
        (date.isEqual(startDate) || date.isAfter(startDate)) && (date.isEqual(
            endDate
        ) || date.isBefore(endDate))

    val displayDateRange: String
        get() {
            return if (displayAsWeek) {
                // Both ends are converted to UTC before formatting, so the week label does not
                // depend on the offsets the dates were stored with.
                startDate.atZoneSameInstant(ZoneId.of("UTC")).formatZonedPattern("M/dd") + " - " + endDate.atZoneSameInstant(
                    ZoneId.of("UTC")
                ).formatZonedPattern("M/dd")
            } else {
                // A single-day label uses only startDate, in its own offset; endDate is ignored
                // here.
                startDate.formatPattern("MMM d")
            }
        }
}
