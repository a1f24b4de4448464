package com.belvavo.android.core_data.db.event.sampledata

import com.belvavo.android.core_data.db.epg.sampledata.sampleEpg
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import java.time.OffsetDateTime

/**
 * Baseline in-progress basketball fixture with no league, homeBonus, awayTimeoutsUsed or
 * homeTeamFouls set.
 */
val sampleBasketballContext = EventContext(
    eventId = "2023632ceaceb7480",
    type = "BasketballContext",
    startDateTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z"),
    eventStatus = "inprogress",
    gameStatus = "inprogress",
    period = 3,
    timeRemaining = "01:35",
    homeScore = 18,
    awayScore = 23,
)
/**
 * Same values as sampleBasketballContext, plus league, awayTimeoutsUsed,
 * homeTeamFouls and homeBonus "Bonus". It backs the in-progress load result below.
 */
val sampleBasketballContextWithBonus = EventContext(
    eventId = "2023632ceaceb7480",
    type = "BasketballContext",
    startDateTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z"),
    eventStatus = "inprogress",
    gameStatus = "inprogress",
    league = "MBK",
    period = 3,
    timeRemaining = "01:35",
    homeScore = 18,
    awayScore = 23,
    awayTimeoutsUsed = 3,
    homeTeamFouls = 0,
    homeBonus = "Bonus"
)
/**
 * Identical to sampleBasketballContextWithBonus except eventStatus and gameStatus are "complete".
 * period and timeRemaining are left unchanged, so any difference between the two load
 * results comes from those two fields.
 */
val sampleBasketballContextComplete = EventContext(
    eventId = "2023632ceaceb7480",
    type = "BasketballContext",
    startDateTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z"),
    eventStatus = "complete",
    gameStatus = "complete",
    league = "MBK",
    period = 3,
    timeRemaining = "01:35",
    homeScore = 18,
    awayScore = 23,
    awayTimeoutsUsed = 3,
    homeTeamFouls = 0,
    homeBonus = "Bonus"
)
/**
 * Both load results share sampleEvent and sampleEpg and leave upcomingEpgs and vods null, so
 * only the eventContext differs between them.
 */
val sampleBasketballInProgressWithFoulsEventLoadResult = EventLoadResult(
    event = sampleEvent, eventContext = sampleBasketballContextWithBonus, onNowEpg = sampleEpg,
    upcomingEpgs = null,
    vods = null,
)

val sampleBasketballCompleteWithFoulsEventLoadResult = EventLoadResult(
    event = sampleEvent, eventContext = sampleBasketballContextComplete, onNowEpg = sampleEpg,
    upcomingEpgs = null,
    vods = null,
)
