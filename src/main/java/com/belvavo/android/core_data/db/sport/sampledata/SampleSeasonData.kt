/*
 * Defines six fixed football seasons and gathers them in sampleSeasonList, so code can get Season
 * values without loading any. Every season has a null year and an empty weeks list, so only the
 * names and date ranges set them apart.
 */
package com.belvavo.android.core_data.db.sport.sampledata

import com.belvavo.android.core_data.db.sport.Season
import java.time.OffsetDateTime

/**
 * Seasons are listed newest first. Each endDate is 23:59:59 UTC, so the whole last day falls inside
 * the range.
 */
val sampleSeason1 = Season(
    seasonName = "Football: 2022-23",
    timespan = "2022-23",
    year = null,
    startDate = OffsetDateTime.parse("2022-08-31T00:00:00+00:00"),
    endDate = OffsetDateTime.parse("2023-01-09T23:59:59+00:00"),
    weeks = listOf()
)

/**
 * The first three seasons leave gaps between them, e.g. from 2021-01-02 to 2021-08-28, so a date
 * such as 2021-03-01 falls in no season here.
 */
val sampleSeason2 = Season(
    seasonName = "Football: 2021-22",
    timespan = "2021-22",
    year = null,
    startDate = OffsetDateTime.parse("2021-08-28T00:00:00+00:00"),
    endDate = OffsetDateTime.parse("2022-01-15T23:59:59+00:00"),
    weeks = listOf()
)

val sampleSeason3 = Season(
    seasonName = "Football: 2020-21",
    timespan = "2020-21",
    year = null,
    startDate = OffsetDateTime.parse("2020-11-06T00:00:00+00:00"),
    endDate = OffsetDateTime.parse("2021-01-02T23:59:59+00:00"),
    weeks = listOf()
)

/**
 * From here on each season runs August 1 to July 31, so seasons 4 to 6 meet with no gap:
 * 2019-07-31T23:59:59 ends season 5 and the next second starts season 4.
 */
val sampleSeason4 = Season(
    seasonName = "Football: 2019-20",
    timespan = "2019-20",
    year = null,
    startDate = OffsetDateTime.parse("2019-08-01T00:00:00+00:00"),
    endDate = OffsetDateTime.parse("2020-07-31T23:59:59+00:00"),
    weeks = listOf()
)

val sampleSeason5 = Season(
    seasonName = "Football: 2018-19",
    timespan = "2018-19",
    year = null,
    startDate = OffsetDateTime.parse("2018-08-01T00:00:00+00:00"),
    endDate = OffsetDateTime.parse("2019-07-31T23:59:59+00:00"),
    weeks = listOf()
)

val sampleSeason6 = Season(
    seasonName = "Football: 2017-18",
    timespan = "2017-18",
    year = null,
    startDate = OffsetDateTime.parse("2017-08-01T00:00:00+00:00"),
    endDate = OffsetDateTime.parse("2018-07-31T23:59:59+00:00"),
    weeks = listOf()
)

val sampleSeasonList = listOf(
    sampleSeason1,
    sampleSeason2,
    sampleSeason3,
    sampleSeason4,
    sampleSeason5,
    sampleSeason6
)
