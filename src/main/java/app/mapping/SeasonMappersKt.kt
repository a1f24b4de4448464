/*
 * Builds database Season and Week values from schedule types, parsing every date with the current
 * offset of the device's default zone.
 */
package app.mapping

import app.schedule.ScoresEvent
import app.schedule.Season2
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Week
import java.time.ZoneId

/**
 * The offset is looked up afresh for each date. A null week list becomes an empty list.
 */
internal fun ScoresEvent.Season.toSeason(): Season = Season(
    seasonName = season.name,
    timespan = season.timespan,
    year = season.year,
    startDate = season.startDate.parseDateTime(ZoneId.systemDefault().currentOffset()),
    endDate = season.endDate.parseDateTime(ZoneId.systemDefault().currentOffset()),
    weeks = season.weeks?.map { it.toWeekInSystemZone() } ?: emptyList()
)

internal fun Season2.toSeason(): Season = Season(
    seasonName = name,
    timespan = timespan,
    year = year,
    startDate = startDate.parseDateTime(ZoneId.systemDefault().currentOffset()),
    endDate = endDate.parseDateTime(ZoneId.systemDefault().currentOffset()),
    weeks = weeks?.map { it.toWeekInSystemZone() } ?: emptyList()
)

/**
 * Same fields as toWeek, but passes the zone offset to parseDateTime where toWeek passes none.
 */
internal fun Season2.Week2.toWeekInSystemZone(): Week = Week(
    week = week,
    title = title,
    start = start.parseDateTime(ZoneId.systemDefault().currentOffset()),
    end = end.parseDateTime(ZoneId.systemDefault().currentOffset()),
)
