/*
 * Defines one football EventContext for an in-progress game. It reuses the baseball samples'
 * eventId, schools, records and fixed start, and sets period and a clock instead of the inning and
 * count fields.
 */
package com.belvavo.android.core_data.db.event.sampledata

import com.belvavo.android.core_data.db.event.EventContext

import java.time.OffsetDateTime

val sampleFootballContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")
    val period = 3
    // The value named clockElapsed is passed as timeRemaining, so 14:35 reaches EventContext as
    // time remaining in period 3.
    val clockElapsed = "14:35"

    EventContext(
        eventId = "2023632ceaceb7480",
        type = "FootballContext",
        startDateTime = startTime,
        gameStatus = "inprogress",
        eventStatus = "inprogress",
        period = period,
        timeRemaining = clockElapsed,
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = 7,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = 10
    )
}
