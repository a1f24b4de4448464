/*
 * Builds the stored EventContext from network event-context payloads, with one mapper per sport
 * plus a generic one for payloads without sport fields. All four copy the same block of shared
 * fields (identity, status, league, period, clock, team records, scores, timeouts) one to one.
 * They convert the start time the same way and wrap the last play in a PlayByPlayEvent. They
 * differ only in which sport fields they add after that block, so any change to a shared field has
 * to be made in all four functions to keep their results consistent.
 */
package app.mapping

import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.db.event.PlayByPlayEvent
import com.belvavo.android.core_data.network.models.eventcontext.BaseballEventContextData
import com.belvavo.android.core_data.network.models.eventcontext.BasketballEventContextData
import com.belvavo.android.core_data.network.models.eventcontext.EventContextData
import com.belvavo.android.core_data.network.models.eventcontext.FootballEventContextData

import java.time.ZoneId

/**
 * Adds baseball state on top of the shared fields: inning and half, hits and errors per side, the
 * ball, strike and out count, the three base-runner flags and the close-game alert. awayStats and
 * homeStats go into the baseball-specific stat slots.
 */
fun BaseballEventContextData.toBaseballEventContext(): EventContext {
	// A null startDatetime stays null through the safe call; otherwise it is parsed with an offset
	// derived from the JVM default zone, so the offset used follows the device's zone setting.
	// lastEvent is always a non-null PlayByPlayEvent: when the payload has no last event, its
	// clock, type and summary are all null.
	return EventContext(
		eventId = eventId,
		type = type,
		startDateTime = startDatetime?.parseDateTime(ZoneId.systemDefault().currentOffset()),
		gameStatus = gameStatus,
		eventStatus = eventStatus,
		automated = automated,
		flipScores = flipScores,
		league = league,
		period = period,
		timeRemaining = timeRemaining,
		awayOverallLosses = awayOverallLosses,
		awayOverallWins = awayOverallWins,
		awayOverallTies = awayOverallTies,
		awaySchool = awaySchool,
		awaySchoolRank = awaySchoolRank,
		awayScore = awayScore,
		awayTeam = awayTeam,
		awayTimeoutsRemaining = awayTimeoutsRemaining,
		awayTimeoutsUsed = awayTimeoutsUsed,
		awayRecordString = awayRecordString,
		homeOverallLosses = homeOverallLosses,
		homeOverallWins = homeOverallWins,
		homeOverallTies = homeOverallTies,
		homeSchool = homeSchool,
		homeSchoolRank = homeSchoolRank,
		homeScore = homeScore,
		homeTeam = homeTeam,
		homeTimeoutsRemaining = homeTimeoutsRemaining,
		homeTimeoutsUsed = homeTimeoutsUsed,
		homeRecordString = homeRecordString,
		lastEvent = PlayByPlayEvent(
			clock = lastEvent?.clock,
			eventType = lastEvent?.eventType,
			summary = lastEvent?.summary,
		),
		inning = inning,
		inningPart = inningPart,
		inningString = inningString,
		homeHits = homeHits,
		awayHits = awayHits,
		homeErrors = homeErrors,
		awayErrors = awayErrors,
		balls = balls,
		strikes = strikes,
		outs = outs,
		runnerOnFirst = runnerOnFirst,
		runnerOnSecond = runnerOnSecond,
		runnerOnThird = runnerOnThird,
		closeGameAlert = closeGameAlert,
		awayBaseballStats = awayStats,
		homeBaseballStats = homeStats
	)
}

/**
 * Adds basketball foul state for each side (period fouls, team fouls, bonus) and the close-game
 * alert, and maps awayStats and homeStats into the basketball-specific stat slots.
 */
fun BasketballEventContextData.toBasketballEventContext(): EventContext {
	// Start time and lastEvent follow the same null rules as the baseball mapper above.
	return EventContext(
		eventId = eventId,
		type = type,
		startDateTime = startDatetime?.parseDateTime(ZoneId.systemDefault().currentOffset()),
		gameStatus = gameStatus,
		eventStatus = eventStatus,
		automated = automated,
		flipScores = flipScores,
		league = league,
		period = period,
		timeRemaining = timeRemaining,
		awayOverallLosses = awayOverallLosses,
		awayOverallWins = awayOverallWins,
		awayOverallTies = awayOverallTies,
		awaySchool = awaySchool,
		awaySchoolRank = awaySchoolRank,
		awayScore = awayScore,
		awayTeam = awayTeam,
		awayTimeoutsRemaining = awayTimeoutsRemaining,
		awayTimeoutsUsed = awayTimeoutsUsed,
		awayRecordString = awayRecordString,
		homeOverallLosses = homeOverallLosses,
		homeOverallWins = homeOverallWins,
		homeOverallTies = homeOverallTies,
		homeSchool = homeSchool,
		homeSchoolRank = homeSchoolRank,
		homeScore = homeScore,
		homeTeam = homeTeam,
		homeTimeoutsRemaining = homeTimeoutsRemaining,
		homeTimeoutsUsed = homeTimeoutsUsed,
		homeRecordString = homeRecordString,
		lastEvent = PlayByPlayEvent(
			clock = lastEvent?.clock,
			eventType = lastEvent?.eventType,
			summary = lastEvent?.summary,
		),
		homeBonus = homeBonus,
		homePeriodFouls = homePeriodFouls,
		homeTeamFouls = homeTeamFouls,
		awayPeriodFouls = awayPeriodFouls,
		awayTeamFouls = awayTeamFouls,
		awayBonus = awayBonus,
		closeGameAlert = closeGameAlert,
		awayBasketballStats = awayStats,
		homeBasketballStats = homeStats
	)
}

/**
 * Adds down, distance, ball position, possession, play clock and game time. Unlike the baseball
 * and basketball mappers, its stats go to the plain awayStats and homeStats parameters, and
 * closeGameAlert is not set.
 */
fun FootballEventContextData.toFootballEventContext(): EventContext {
	return EventContext(
		eventId = eventId,
		type = type,
		startDateTime = startDatetime?.parseDateTime(ZoneId.systemDefault().currentOffset()),
		gameStatus = gameStatus,
		eventStatus = eventStatus,
		automated = automated,
		flipScores = flipScores,
		league = league,
		period = period,
		timeRemaining = timeRemaining,
		awayOverallLosses = awayOverallLosses,
		awayOverallWins = awayOverallWins,
		awayOverallTies = awayOverallTies,
		awaySchool = awaySchool,
		awaySchoolRank = awaySchoolRank,
		awayScore = awayScore,
		awayTeam = awayTeam,
		awayTimeoutsRemaining = awayTimeoutsRemaining,
		awayTimeoutsUsed = awayTimeoutsUsed,
		awayRecordString = awayRecordString,
		homeOverallLosses = homeOverallLosses,
		homeOverallWins = homeOverallWins,
		homeOverallTies = homeOverallTies,
		homeSchool = homeSchool,
		homeSchoolRank = homeSchoolRank,
		homeScore = homeScore,
		homeTeam = homeTeam,
		homeTimeoutsRemaining = homeTimeoutsRemaining,
		homeTimeoutsUsed = homeTimeoutsUsed,
		homeRecordString = homeRecordString,
		lastEvent = PlayByPlayEvent(
			clock = lastEvent?.clock,
			eventType = lastEvent?.eventType,
			summary = lastEvent?.summary,
		),
		ballOn = ballOn,
		down = down,
		distance = distance,
		possession = possession,
		playClock = playClock,
		gameTime = gameTime,
		awayStats = awayStats,
		homeStats = homeStats
	)
}

/**
 * Copies only the shared fields from any EventContextData. Every sport-specific EventContext
 * parameter, closeGameAlert included, is omitted and so takes its constructor default.
 */
fun EventContextData.toGenericEventContext(): EventContext {
	return EventContext(
		eventId = eventId,
		type = type,
		startDateTime = startDatetime?.parseDateTime(ZoneId.systemDefault().currentOffset()),
		gameStatus = gameStatus,
		eventStatus = eventStatus,
		automated = automated,
		flipScores = flipScores,
		league = league,
		period = period,
		timeRemaining = timeRemaining,
		awayOverallLosses = awayOverallLosses,
		awayOverallWins = awayOverallWins,
		awayOverallTies = awayOverallTies,
		awaySchool = awaySchool,
		awaySchoolRank = awaySchoolRank,
		awayScore = awayScore,
		awayTeam = awayTeam,
		awayTimeoutsRemaining = awayTimeoutsRemaining,
		awayTimeoutsUsed = awayTimeoutsUsed,
		awayRecordString = awayRecordString,
		homeOverallLosses = homeOverallLosses,
		homeOverallWins = homeOverallWins,
		homeOverallTies = homeOverallTies,
		homeSchool = homeSchool,
		homeSchoolRank = homeSchoolRank,
		homeScore = homeScore,
		homeTeam = homeTeam,
		homeTimeoutsRemaining = homeTimeoutsRemaining,
		homeTimeoutsUsed = homeTimeoutsUsed,
		homeRecordString = homeRecordString,
		lastEvent = PlayByPlayEvent(
			clock = lastEvent?.clock,
			eventType = lastEvent?.eventType,
			summary = lastEvent?.summary,
		)
	)
}
