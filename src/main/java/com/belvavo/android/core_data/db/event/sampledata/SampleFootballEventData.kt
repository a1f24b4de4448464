package com.belvavo.android.core_data.db.event.sampledata

import com.belvavo.android.core_data.db.event.EventContext

import java.time.OffsetDateTime

/**
 * Football sample. Period and clockElapsed are set and all baseball-only fields are omitted, so
 * they take their defaults. clockElapsed is a "mm:ss" string, not a number.
 */
val sampleFootballContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")
    val period = 3
    val clockElapsed = "14:35"

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "FootballContext",
        startTime = startTime,
        statusShort = "inprogress",
        statusLong = "inprogress",
        currentContext = true,
        period = period,
        clockElapsed = clockElapsed,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = 7,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = 10
    )
}
