package com.belvavo.android.core_data.db.sport.sampledata

import com.belvavo.android.core_data.db.sport.Season
import java.time.OffsetDateTime

/**
 * Seasons are listed newest first. Each endAt is 23:59:59 UTC, so the whole last day falls inside
 * the range.
 */
val sampleSeason1 = Season(
    name = "Football: 2022-23",
    game = "2022-23",
    gameIdentifier = null,
    startAt = OffsetDateTime.parse("2022-08-31T00:00:00+00:00"),
    endAt = OffsetDateTime.parse("2023-01-09T23:59:59+00:00"),
    schools = listOf()
)

val sampleSeason2 = Season(
    name = "Football: 2021-22",
    game = "2021-22",
    gameIdentifier = null,
    startAt = OffsetDateTime.parse("2021-08-28T00:00:00+00:00"),
    endAt = OffsetDateTime.parse("2022-01-15T23:59:59+00:00"),
    schools = listOf()
)

/**
 * This season starts in November and spans under two months, a shorter range than its neighbours.
 */
val sampleSeason3 = Season(
    name = "Football: 2020-21",
    game = "2020-21",
    gameIdentifier = null,
    startAt = OffsetDateTime.parse("2020-11-06T00:00:00+00:00"),
    endAt = OffsetDateTime.parse("2021-01-02T23:59:59+00:00"),
    schools = listOf()
)

/**
 * From here back, each season covers a full year, August 1 to July 31.
 */
val sampleSeason4 = Season(
    name = "Football: 2019-20",
    game = "2019-20",
    gameIdentifier = null,
    startAt = OffsetDateTime.parse("2019-08-01T00:00:00+00:00"),
    endAt = OffsetDateTime.parse("2020-07-31T23:59:59+00:00"),
    schools = listOf()
)

val sampleSeason5 = Season(
    name = "Football: 2018-19",
    game = "2018-19",
    gameIdentifier = null,
    startAt = OffsetDateTime.parse("2018-08-01T00:00:00+00:00"),
    endAt = OffsetDateTime.parse("2019-07-31T23:59:59+00:00"),
    schools = listOf()
)

val sampleSeason6 = Season(
    name = "Football: 2017-18",
    game = "2017-18",
    gameIdentifier = null,
    startAt = OffsetDateTime.parse("2017-08-01T00:00:00+00:00"),
    endAt = OffsetDateTime.parse("2018-07-31T23:59:59+00:00"),
    schools = listOf()
)

val sampleSeasonList = listOf(
    sampleSeason1,
    sampleSeason2,
    sampleSeason3,
    sampleSeason4,
    sampleSeason5,
    sampleSeason6
)
