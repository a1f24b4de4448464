/*
 * Builds a ScoreBugModel from an EventLoadResult, with optional bracket data and a callback for
 * logo taps. The main builder first fills the common fields: id, status, schools and sport. For
 * head-to-head events it then adds ranks, records and live per-sport details chosen by the event
 * context's type string. It finishes with scores, local start time, status text, networks and
 * margins. Private helpers turn the event context into the records, bonus indicators and foul
 * counts that the builder passes to the model.
 */
package com.belvavo.android.core.util

import app.mapping.toOrdinal
import app.mapping.awayTeamId
import app.mapping.homeTeamId
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.epoxymodels.ScoreBugCallback
import com.belvavo.android.core.epoxymodels.ScoreBugModel
import com.belvavo.android.core.extensions.DisplayExtensions
import com.belvavo.android.core.extensions.formatLocalTime
import com.belvavo.android.core.extensions.getGameState
import com.belvavo.android.core.extensions.getStatusText
import com.belvavo.android.core.extensions.isDelayed
import com.belvavo.android.core.extensions.isDelayedPastStart
import com.belvavo.android.core.extensions.isHalfTime
import com.belvavo.android.core.extensions.isHeadToHead
import com.belvavo.android.core.extensions.isInProgress
import com.belvavo.android.core.extensions.isSuspended
import com.belvavo.android.core.ui.components.brackets.positions.PositionCalculator
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.db.event.isTimeoutDataAvailable
import com.belvavo.android.core_data.eventcontext.Count
import com.belvavo.android.core_data.eventcontext.baseRunners
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import timber.log.Timber
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Missing wins or losses give "". A null or zero tie count is dropped, so (10, 2, 0) gives "10-2"
 * and (10, 2, 1) gives "10-2-1".
 */
private fun formatRecord(wins: Int?, losses: Int?, ties: Int?): String {
    if (wins == null || losses == null) return ""
    return if (ties == null || ties == 0) {
        "$wins-$losses"
    } else {
        "$wins-$losses-$ties"
    }
}

/**
 * Every call returns a new model. Head-to-head checks, game state and status text come from
 * extension functions on this result, and all margins default to zero.
 */
fun EventLoadResult.makeScoreBugModel(
    margins: Margins = Margins(
        DisplayExtensions.dpToPx(0),
        DisplayExtensions.dpToPx(0),
        DisplayExtensions.dpToPx(0),
        DisplayExtensions.dpToPx(0)
    ),
    data: BracketEventData? = null,
    callback: ScoreBugCallback? = null
): ScoreBugModel {
    Timber.d("makeScoreBugModel: %s", getGameState())
    val model = ScoreBugModel()
    val event = this.event
    // The model id is the event id, which is null when there is no event.
    model.id(event?.eventId)
    model.setEventStatus(getGameState())

    if (isHeadToHead()) {
        // The school whose id matches the home team id. It is null when there is no match, and the
        // away lookup below works the same way.
        val homeSchool =
            this.event?.eventSchools?.firstOrNull { school -> school.id == event?.homeTeamId() }
        model.setHomeSchool(homeSchool)
        val awaySchool =
            this.event?.eventSchools?.firstOrNull { school -> school.id == event?.awayTeamId() }
        model.setAwaySchool(awaySchool)
    }
    this.event?.eventSchools?.let { schools ->
        model.setSchools(schools)
    }

    model.setSport(this.event?.sport)
    if (isHeadToHead()) {
        // If an explicit override is present, rank uses it.
        // If an override isn't provided, then use the rank as provided by the
        // eventContext.
        if (data?.rankOverride != null) {
            // When an override is present, both ranks come from it even if one is null. An
            // override of (3, null) therefore leaves the away rank null rather than falling back
            // to the context.
            model.setHomeSchoolRank(data.rankOverride.homeSchoolRank)
            model.setAwaySchoolRank(data.rankOverride.awaySchoolRank)
        } else {
            model.setHomeSchoolRank(eventContext?.homeSchoolRank)
            model.setAwaySchoolRank(eventContext?.awaySchoolRank)
        }

        // If the bracketEventData is present, tournamentRecords are explicitly provided from elsewhere
        data?.tournamentRecords?.let { records ->
            model.setHomeSchoolRecord(records.homeSchoolRecord)
            model.setAwaySchoolRecord(records.awaySchoolRecord)
        }

        // A null context, or a type string other than those listed, sets no sport-specific fields.
        when (eventContext?.type) {
            "FootballContext" -> {
                val footballRecords =
                    getTeamRecords(eventContext)
                model.setHomeSchoolRecord(footballRecords.homeSchoolRecord)
                model.setAwaySchoolRecord(footballRecords.awaySchoolRecord)

                // At halftime the timeouts are hidden and no live fields are set. Games in none of
                // the checked states get only records.
                if (isHalfTime()) {
                    model.setTimeoutVisibility(false)
                } else if (isInProgress()
                    || isDelayed()
                    || isSuspended()
                ) {
                    val footballDownAndDistance =
                        if (eventContext?.down != null && eventContext?.down!! > 0 && eventContext?.distance != null) {
                            eventContext?.down?.toOrdinal() + " & " + eventContext?.distance
                        } else {
                            null
                        }
                    // A null period counts as 0, so period 5 gives true and period 4 gives false.
                    val isExtraPeriod = (eventContext?.period ?: 0) > 4
                    // Suspended games clear down, distance and field position but still get
                    // timeouts and possession below.
                    if (isInProgress() || isDelayed()) {
                        model.setFootballDownAndDistance(footballDownAndDistance)
                        model.setFootballFieldPosition(eventContext?.ballOn)
                    } else {
                        model.setFootballDownAndDistance(null)
                        model.setFootballFieldPosition(null)
                    }
                    // The timeout state follows the extra-period flag.
                    model.setTimeoutState(isExtraPeriod)
                    model.setHomeTimeouts(eventContext?.homeTimeoutsRemaining)
                    model.setAwayTimeouts(eventContext?.awayTimeoutsRemaining)
                    model.setFootballPossession(eventContext?.possession)
                }
            }

            "BasketballContext" -> {
                val basketballRecords =
                    getTeamRecords(eventContext)
                model.setHomeSchoolRecord(basketballRecords.homeSchoolRecord)
                model.setAwaySchoolRecord(basketballRecords.awaySchoolRecord)
                if (isHalfTime()) {
                    model.setTimeoutVisibility(false)
                } else if (isInProgress()
                    || isDelayed()
                ) {
                    // Missing period fouls count as 0, while bonus flags pass through as they are,
                    // including null.
                    val periodFouls = getPeriodFouls(eventContext)
                    val bonusIndicators =
                        getTeamBonuses(eventContext)
                    // Timeout counts are set only when the context reports timeout data. Otherwise
                    // the model's timeout fields are left untouched.
                    if (eventContext?.isTimeoutDataAvailable == true) {
                        model.setTimeoutState(false)
                        model.setHomeTimeouts(eventContext?.homeTimeoutsRemaining)
                        model.setAwayTimeouts(eventContext?.awayTimeoutsRemaining)
                    }
                    model.setBasketballFouls(periodFouls)
                    model.setBasketballBonusIndicators(bonusIndicators)
                }
            }

            "BaseballContext", "SoftballContext" -> {
                val baseballRecords =
                    getTeamRecords(eventContext)
                model.setHomeSchoolRecord(baseballRecords.homeSchoolRecord)
                model.setAwaySchoolRecord(baseballRecords.awaySchoolRecord)

                // Only show data for baseball context for in progress or delayed games
                if (isInProgress()
                    || isDelayedPastStart()
                ) {
                    // This uses isDelayedPastStart rather than isDelayed, unlike the football and
                    // basketball branches.
                    model.setBaseballBaseRunners(
                        eventContext?.baseRunners
                    )
                    // Balls and strikes may each be null when passed into Count.
                    model.setBaseballCount(
                        Count(
                            eventContext?.balls, eventContext?.strikes
                        )
                    )
                    model.setBaseballOuts(eventContext?.outs)
                    model.setBaseballAtBat(
                        eventContext?.inningPart
                    )
                }

                // This part of the ScoreBug will be tappable.
                // See if this is the championship game
                this.event?.let { event ->
                    if (event.isChampionshipGame) {
                        // If so, the logo opens the bracket positions
                        model.logoClickListener {
                            // On tap the listener does nothing when there is no bracket id or
                            // callback. Otherwise it asks for the positions computed for "Final".
                            this.event?.bracketId?.let { bracketId ->
                                // Default to the final positions.
                                callback?.showBracketPosition(
                                    bracketId, PositionCalculator.determineBaseballPositions("Final")
                                )
                            }
                        }
                    }
                }
            }
        }
    } else {
        // Null out any information that should come from the tournament data
        model.setHomeSchoolRank(null)
        // Non-head-to-head events get no records and no sport details.
        model.setAwaySchoolRank(null)
    }
    eventContext?.let {
        // Scores and the start time are set only when an event context exists.
        model.setHomeScore(it.homeScore)
        model.setAwayScore(it.awayScore)

        val startTime = this.event?.eventDate?.startTime
        // The start time is round-tripped through its string form and then shifted to the zone
        // from DateTimeZone.getDefault() before formatting.
        val startDateTime = DateTime.parse(startTime.toString())
        val startDateTimeInLocal = startDateTime.withZone(DateTimeZone.getDefault())
        val eventTime = startDateTimeInLocal.toString().formatLocalTime()
        model.setStartTime(eventTime)
    }
    // The first value of the status pair becomes the title and the second becomes the body, both
    // derived with the bracket data.
    val (status, body) = getStatusText(data)
    model.titleText(status)
    model.setBodyText(body)
    val networks = this.event?.broadcastInfo?.broadcastNetworks
    model.setNetworks(networks)

    model.setMargins(margins)
    return model
}

/**
 * A provided record string takes priority. Otherwise the record is formatted from the overall
 * wins, losses and ties, which can give "".
 */
private fun getTeamRecords(eventContext: EventContext?): ScoreBugRecords {
    val homeSchoolRecord = eventContext?.homeRecordString ?: formatRecord(
        eventContext?.homeOverallWins,
        eventContext?.homeOverallLosses,
        eventContext?.homeOverallTies
    )
    val awaySchoolRecord = eventContext?.awayRecordString ?: formatRecord(
        eventContext?.awayOverallWins,
        eventContext?.awayOverallLosses,
        eventContext?.awayOverallTies
    )
    return ScoreBugRecords(homeSchoolRecord, awaySchoolRecord)
}

private fun getTeamBonuses(eventContext: EventContext?): BonusIndicators {
    return BonusIndicators(eventContext?.homeBonus, eventContext?.awayBonus)
}

/**
 * A game with home fouls 4 and away fouls missing gives Fouls(4, 0).
 */
private fun getPeriodFouls(eventContext: EventContext?): Fouls {
    val homeFouls = eventContext?.homePeriodFouls ?: 0
    val awayFouls = eventContext?.awayPeriodFouls ?: 0
    return Fouls(homeFouls, awayFouls)
}
