package com.belvavo.android.core_data.db.event.sampledata

import com.belvavo.android.core_data.db.epg.sampledata.sampleEpg
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import java.time.OffsetDateTime

/**
 * Baseline in-progress basketball fixture with no fouls, summary, awayTeamCumulativeTimeouts or
 * homeTeamCumulativeFouls set.
 */
val sampleBasketballContext = EventContext(
    id = "2023632ceaceb7480",
    contextTitle = "BasketballContext",
    startTimeUtc = OffsetDateTime.parse("2023-04-30T20:00:00.000Z"),
    status = "inprogress",
    gameState = "inprogress",
    isClockRunning = true,
    period = 3,
    clock = "01:35",
    homeTeamScore = 18,
    awayTeamScore = 23,
    homeTeamCumulativeRebounds = 0,
    awayTeamCumulativeRebounds = 9,
    homeTeamRebounds = 9,
    awayTeamRebounds = 10,
    homeTeamCumulativeTv1Timeouts = 13,
    awayTeamCumulativeTv1Timeouts = 30,
    homeTeamCumulativeTv2Timeouts = 1,
    homeTeamCumulativePartialTimeouts = 18,
    awayTeamCumulativePartialTimeouts = 11,
    awayTeamCumulativeTv2Timeouts = 11,
)
/**
 * Same values as sampleBasketballContext, plus fouls, awayTeamCumulativeTimeouts,
 * homeTeamCumulativeFouls and summary "Bonus". It backs the in-progress load result below.
 */
val sampleBasketballContextWithBonus = EventContext(
    id = "2023632ceaceb7480",
    contextTitle = "BasketballContext",
    startTimeUtc = OffsetDateTime.parse("2023-04-30T20:00:00.000Z"),
    status = "inprogress",
    gameState = "inprogress",
    isClockRunning = true,
    fouls = "MBK",
    period = 3,
    clock = "01:35",
    homeTeamScore = 18,
    awayTeamScore = 23,
    homeTeamCumulativeRebounds = 0,
    awayTeamCumulativeRebounds = 9,
    homeTeamRebounds = 9,
    awayTeamRebounds = 10,
    awayTeamCumulativeTimeouts = 3,
    homeTeamCumulativeTv1Timeouts = 13,
    awayTeamCumulativeTv1Timeouts = 30,
    homeTeamCumulativeTv2Timeouts = 1,
    homeTeamCumulativePartialTimeouts = 18,
    awayTeamCumulativePartialTimeouts = 11,
    awayTeamCumulativeTv2Timeouts = 11,
    homeTeamCumulativeFouls = 0,
    summary = "Bonus"
)
/**
 * Identical to sampleBasketballContextWithBonus except status and gameState are "complete".
 * isClockRunning, period and clock are left unchanged, so any difference between the two load
 * results comes from those two fields.
 */
val sampleBasketballContextComplete = EventContext(
    id = "2023632ceaceb7480",
    contextTitle = "BasketballContext",
    startTimeUtc = OffsetDateTime.parse("2023-04-30T20:00:00.000Z"),
    status = "complete",
    gameState = "complete",
    isClockRunning = true,
    fouls = "MBK",
    period = 3,
    clock = "01:35",
    homeTeamScore = 18,
    awayTeamScore = 23,
    homeTeamCumulativeRebounds = 0,
    awayTeamCumulativeRebounds = 9,
    homeTeamRebounds = 9,
    awayTeamRebounds = 10,
    awayTeamCumulativeTimeouts = 3,
    homeTeamCumulativeTv1Timeouts = 13,
    awayTeamCumulativeTv1Timeouts = 30,
    homeTeamCumulativeTv2Timeouts = 1,
    homeTeamCumulativePartialTimeouts = 18,
    awayTeamCumulativePartialTimeouts = 11,
    awayTeamCumulativeTv2Timeouts = 11,
    homeTeamCumulativeFouls = 0,
    summary = "Bonus"
)
/**
 * Both load results share sampleEvent and sampleEpg and leave shotLocations, bplkContext and
 * commonTabs null, so only the context differs between them.
 */
val sampleBasketballInProgressWithFoulsEventLoadResult = EventLoadResult(
    event = sampleEvent, context = sampleBasketballContextWithBonus, epgChannel = sampleEpg,
    shotLocations = null,
    bplkContext = null,
    commonTabs = null,
)

val sampleBasketballCompleteWithFoulsEventLoadResult = EventLoadResult(
    event = sampleEvent, context = sampleBasketballContextComplete, epgChannel = sampleEpg,
    shotLocations = null,
    bplkContext = null,
    commonTabs = null,
)
