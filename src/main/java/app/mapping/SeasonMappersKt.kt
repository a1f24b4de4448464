package app.mapping

import app.schedule.ScoresEvent
import app.schedule.Season2
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Week
import java.time.ZoneId

/**
 * Season and week dates are parsed with the offset that currentOffset gives for the system default
 * zone. A null weeks list becomes an empty list.
 */
internal fun ScoresEvent.Season2.toSeason(): Season = Season(
    name = season.name,
    timespan = season.timespan,
    year = season.year,
    startDate = season.startDate.parseDateTime(currentOffset(ZoneId.systemDefault())),
    endDate = season.endDate.parseDateTime(currentOffset(ZoneId.systemDefault())),
    weeks = season.weeks?.map { it.toWeekInSystemZone() } ?: emptyList()
)

internal fun Season2.toSeason(): Season = Season(
    name = name,
    timespan = timespan,
    year = year,
    startDate = startDate.parseDateTime(currentOffset(ZoneId.systemDefault())),
    endDate = endDate.parseDateTime(currentOffset(ZoneId.systemDefault())),
    weeks = weeks?.map { it.toWeekInSystemZone() } ?: emptyList()
)

/**
 * The same offset is applied to both start and end.
 */
internal fun Season2.Week2.toWeekInSystemZone(): Week = Week(
    week = week,
    title = title,
    start = start.parseDateTime(currentOffset(ZoneId.systemDefault())),
    end = end.parseDateTime(currentOffset(ZoneId.systemDefault())),
)
