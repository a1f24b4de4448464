/*
 * Derives display status for a loaded sporting event from its optional live context, its schedule
 * and its attached videos. getGameState resolves a fine-grained GameState, either from the
 * context's status string or, when there is no context, from the start time. getGameStatus then
 * collapses that state through EventStatusMapper into the coarser EventStatus that the is*
 * predicates compare against. getStatusText combines those predicates with head-to-head, score and
 * all-day flags to pick the two score-bug lines. Video helpers classify attached Vods by content
 * type, both to refine post-game and pre-game states and to pick a featured video.
 */
package com.belvavo.android.core.extensions

import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.util.ScoreBugStrings
import com.belvavo.android.core_data.db.favorites.Favorite
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import eventstatus.EventStatus
import eventstatus.EventStatusMapper
import eventstatus.GameState
import app.mapping.toStatusString
import app.mapping.awayTeamId
import app.mapping.homeTeamId
import app.mapping.isInFuture
import app.mapping.isInPast
import java.time.OffsetDateTime

fun EventLoadResult.isComplete(): Boolean = getGameStatus() == EventStatus.COMPLETE

fun EventLoadResult.isPostponed(): Boolean = getGameStatus() == EventStatus.POSTPONED

fun EventLoadResult.isScheduled(): Boolean = getGameStatus() == EventStatus.SCHEDULED

fun EventLoadResult.isSuspended(): Boolean = getGameStatus() == EventStatus.SUSPENDED

/**
 * True when at least one favorite names this event's school and its sport. The school may match
 * the home team, the away team or any entry in eventSchools. An empty favorites list yields false.
 */
fun EventLoadResult.matchesFavorites(favorites: List<Favorite>): Boolean {
    return favorites.any { favorite ->
        (event?.let { it.homeTeamId() } == favorite.schoolId ||
        event?.let { it.awayTeamId() } == favorite.schoolId ||
                event?.eventSchools?.any { it.id == favorite.schoolId } == true) &&
                event?.sport?.sportId == favorite.sportId
    }
}

fun EventLoadResult.isAllDay(): Boolean = this.event?.eventDate?.allDay == true

/**
 * With no eventContext this returns NONE without consulting getGameState, so the start-time-based
 * states that getGameState derives for a missing context never reach the EventStatus predicates.
 */
fun EventLoadResult.getGameStatus(): EventStatus {
    return if (eventContext != null) {
        EventStatusMapper.toEventStatus(getGameState())
    } else {
        EventStatus.NONE
    }
}

/**
 * Requires a linear or school broadcast and an incomplete game. Because isEnabled returns false,
 * its negation never blocks the result.
 */
fun EventLoadResult.shouldShowAlert(): Boolean {
    return event?.let { it.hasLinearOrSchoolBroadcast } == true && !isComplete() && !isEnabled()
}

fun isEnabled(): Boolean {
    return false
}

/**
 * A missing event yields an empty id rather than null.
 */
fun EventLoadResult.getEventId(): String {
    return event?.eventId ?: ""
}

fun EventLoadResult.hasDetails(): Boolean {
    return onNowEpg != null
}

fun EventLoadResult.hasScores(): Boolean {
    return this.event?.sport?.hasScores == true
}

fun EventLoadResult.hasVods(): Boolean {
    return vods?.isNotEmpty() == true
}

/**
 * Head-to-head means exactly two participating schools; a null school list counts as not
 * head-to-head.
 */
fun EventLoadResult.isHeadToHead(): Boolean {
    return this.event?.eventSchools?.size == 2
}

/**
 * Cancellation is tested before any other status, so a cancelled event never reaches the branches
 * below. Each later branch first splits on status, then on head-to-head. Head-to-head events put a
 * date or status on the first line and a short label on the second. Other events fold the label
 * into the first line, as "<date> - Final", and show the matchup name on the second.
 */
fun EventLoadResult.getStatusText(data: BracketEventData?): ScoreBugStrings {
    return if (isCancelled()) {
        ScoreBugStrings(
            toStatusString(eventContext),
            "Cancelled"
        )
    } else {
        // Formatted lazily so each branch only formats what it shows
        val date by lazy { event?.eventDate?.formatShortDate() ?: "" }
        val time by lazy { event?.eventDate?.formatTimeWithDate() }
        val startTime by lazy { event?.eventDate?.formatStartTime() }
        val dateWithTime by lazy { event?.eventDate?.formatDateWithTime() }
        val matchupText by lazy { event?.displayName }

        when {
            // Inside the scheduled branch, TBD takes priority over the all-day and score checks. A
            // non-head-to-head scored event that is not all day shows "<date> - <start> " with a
            // trailing space. When the start time is null, that part of the string is empty.
            isScheduled() ->
                when {
                    isTbd() && isHeadToHead() ->
                        ScoreBugStrings(
                            date ?: "",
                            "TBD"
                        )
                    isTbd() && !isHeadToHead() -> ScoreBugStrings("$date - TBD", matchupText)
                    isHeadToHead() && hasScores() && isAllDay() ->
                        ScoreBugStrings(
                            date ?: "",
                            "All Day"
                        )
                    isHeadToHead() && hasScores() && !isAllDay() ->
                        ScoreBugStrings(
                            toStatusString(eventContext),
                            time
                        )
                    isHeadToHead() && !hasScores() && isAllDay() ->
                        ScoreBugStrings(
                            date ?: "",
                            "All Day"
                        )
                    isHeadToHead() && !hasScores() && !isAllDay() ->
                        ScoreBugStrings(
                            date ?: "",
                            startTime
                        )
                    !isHeadToHead() && hasScores() && isAllDay() ->
                        ScoreBugStrings("$date - All Day", matchupText)
                    !isHeadToHead() && hasScores() && !isAllDay() ->
                        ScoreBugStrings("${date ?: ""} - ${startTime ?: ""} ", matchupText)
                    !isHeadToHead() && !hasScores() && isAllDay() ->
                        ScoreBugStrings("$date - All Day", matchupText)
                    !isHeadToHead() && !hasScores() && !isAllDay() ->
                        ScoreBugStrings(
                            dateWithTime ?: "",
                            matchupText
                        )
                    else -> ScoreBugStrings()
                }
            // At halftime, head-to-head scored games that are not all day add a "Halftime" second
            // line. All other live states show only the context's status string.
            isInProgress() ->
                when {
                    isHeadToHead() && hasScores() && isAllDay() ->
                        ScoreBugStrings(
                            toStatusString(eventContext)
                        )
                    isHeadToHead() && hasScores() && !isAllDay() ->
                        when (getGameState()) {
                            GameState.LIVE_HALF_TIME ->
                                ScoreBugStrings(
                                    toStatusString(eventContext),
                                    "Halftime"
                                )
                            else ->
                                ScoreBugStrings(
                                    toStatusString(eventContext)
                                )
                        }
                    isHeadToHead() && !hasScores() -> ScoreBugStrings(date ?: "", "In Progress")
                    !isHeadToHead() -> ScoreBugStrings("$date - In Progress", matchupText)
                    else -> ScoreBugStrings()
                }
            isComplete() ->
                when {
                    // For scored head-to-head finals, the single line joins the date with the
                    // context status. When there is no context, the status part is empty, leaving
                    // "<date> - ".
                    isHeadToHead() && hasScores() ->
                        ScoreBugStrings(
                            "$date - ${eventContext?.let {
                                toStatusString(it)
                            } ?: ""}"
                        )
                    isHeadToHead() && !hasScores() -> ScoreBugStrings(date ?: "", "Final")
                    !isHeadToHead() -> ScoreBugStrings("$date - Final", matchupText)
                    else -> ScoreBugStrings()
                }
            // A delayed head-to-head game that has already reached a period or inning above zero
            // shows only the status string. Before play starts it also shows the scheduled time.
            isDelayed() && isHeadToHead() ->
                when {
                    eventContext?.period?.let { it > 0 } == true ->
                        ScoreBugStrings(
                            toStatusString(eventContext)
                        )
                    eventContext?.inning?.let { it.toInt() > 0 } == true ->
                        ScoreBugStrings(
                            toStatusString(eventContext)
                        )
                    else ->
                        ScoreBugStrings(
                            toStatusString(eventContext),
                            time
                        )
                }
            isDelayed() && !isHeadToHead() -> ScoreBugStrings("$date - Delayed", matchupText)
            isSuspended() && isHeadToHead() ->
                ScoreBugStrings(
                    toStatusString(eventContext),
                    "Suspended"
                )
            isSuspended() && !isHeadToHead() -> ScoreBugStrings("$date - Suspended", matchupText)
            isPostponed() && isHeadToHead() ->
                ScoreBugStrings(
                    toStatusString(eventContext),
                    "Postponed"
                )
            isPostponed() && !isHeadToHead() -> ScoreBugStrings("$date - Postponed", matchupText)
            isForfeit() && isHeadToHead() ->
                ScoreBugStrings(
                    toStatusString(eventContext),
                    "Forfeit"
                )
            isForfeit() && !isHeadToHead() -> ScoreBugStrings("$date - Forfeit", matchupText)
            isNoContest() && isHeadToHead() ->
                ScoreBugStrings(
                    toStatusString(eventContext),
                    "No Contest"
                )
            isNoContest() && !isHeadToHead() -> ScoreBugStrings("$date - No Contest", matchupText)
            else -> ScoreBugStrings()
        }
    }
}

/**
 * The result starts as NONE and stays NONE when there is no context and no start time, when the
 * context status is null or empty, and when the status string matches none of the cases below.
 */
fun EventLoadResult.getGameState(): GameState {
    var gameState = GameState.NONE
    val event = event
    if (eventContext == null) {
        val startDate = event?.eventDate?.startTime

        if (startDate != null) {
            // A start time in the past means the event is live or over. A start time in the future
            // means pre-game; the pre-game state is then refined by whether a preview video exists
            // and whether a broadcast makes it alert-worthy.
            if (startDate.isInPast()) {
                // An event counts as live for eight hours after its start
                gameState = if (startDate.plusHours(8).isInFuture())
                    GameState.LIVE
                else
                    if (hasHighlights(vods))
                        GameState.POST_GAME_HIGHLIGHT
                    else if (hasRecap(vods))
                        GameState.POST_GAME_RECAP
                    else
                        GameState.POST_GAME
            } else {
                if (hasPreview(vods)) {
                    gameState =
                        if (event?.let { it.hasLinearOrSchoolBroadcast } == true)
                            GameState.PRE_GAME_PREVIEW
                        else
                            GameState.PRE_GAME_PREVIEW_NO_ALERT
                } else {
                    gameState =
                        if (event?.let { it.hasLinearOrSchoolBroadcast } == true)
                            GameState.PRE_GAME
                        else
                            GameState.PRE_GAME_NO_ALERT
                }
            }
        }
    } else {
        val eventStatus = eventContext?.eventStatus
        if (eventStatus.isNullOrEmpty()) {
            gameState = GameState.NONE
        } else {
            // Status strings are matched exactly and case-sensitively. The three finished statuses
            // share the same post-game refinement, and the three delay codes all collapse to
            // DELAY.
            when (eventStatus) {
                "cancelled" -> {
                    gameState = GameState.CANCELLED
                }
                "closed" -> {
                    gameState =
                        if (hasHighlights(vods)) GameState.POST_GAME_HIGHLIGHT else if (hasRecap(
                                vods
                            )
                        ) GameState.POST_GAME_RECAP else GameState.POST_GAME
                }
                "closed_no_data" -> {
                    gameState =
                        if (hasHighlights(vods)) GameState.POST_GAME_HIGHLIGHT else if (hasRecap(
                                vods
                            )
                        ) GameState.POST_GAME_RECAP else GameState.POST_GAME
                }
                "complete" -> {
                    gameState =
                        if (hasHighlights(vods)) GameState.POST_GAME_HIGHLIGHT else if (hasRecap(
                                vods
                            )
                        ) GameState.POST_GAME_RECAP else GameState.POST_GAME
                }
                "fdelay" -> {
                    gameState = GameState.DELAY
                }
                "forfeit" -> {
                    gameState = GameState.FORFEIT
                }
                "halftime" -> {
                    gameState = GameState.LIVE_HALF_TIME
                }
                "inprogress" -> {
                    gameState = GameState.LIVE
                }
                "maintenance" -> {
                    gameState = GameState.MAINTENANCE
                }
                "nocontest" -> {
                    gameState = GameState.NO_CONTEST
                }
                "odelay" -> {
                    gameState = GameState.DELAY
                }
                "postponed" -> {
                    gameState = GameState.POSTPONED
                }
                "pregame", "scheduled" -> {
                    if (hasPreview(vods)) {
                        gameState =
                            if (event?.let { it.hasLinearOrSchoolBroadcast } == true)
                                GameState.PRE_GAME_PREVIEW
                            else
                                GameState.PRE_GAME_PREVIEW_NO_ALERT
                    } else {
                        gameState =
                            if (event?.let { it.hasLinearOrSchoolBroadcast } == true)
                                GameState.PRE_GAME
                            else
                                GameState.PRE_GAME_NO_ALERT
                    }
                }
                "suspended" -> {
                    gameState = GameState.SUSPENDED
                }
                "wdelay" -> {
                    gameState = GameState.DELAY
                }
            }
        }
    }

    return gameState
}

fun EventLoadResult.isTbd(): Boolean = this.event?.eventDate?.tbd == true

/**
 * Preference runs recap, then highlights, then preview. That is the reverse of getGameState, which
 * favors highlights over a recap. groupVodsByType rescans every video on each of its up to three
 * calls.
 */
fun EventLoadResult.getBestVod(): Vod? {
    return groupVodsByType()["recap"]?.firstOrNull() ?:
        groupVodsByType()["highlights"]?.firstOrNull() ?:
        groupVodsByType()["preview"]?.firstOrNull()
}

/**
 * Content types are lowercased before matching, so "Recap" and "recap" land in the same list. A
 * video with several types is added to each matching list. The map always holds all three keys,
 * with empty lists when there are no videos.
 */
fun EventLoadResult.groupVodsByType(): HashMap<String, List<Vod>> {
    val highlights = mutableListOf<Vod>()
    val recap = mutableListOf<Vod>()
    val preview = mutableListOf<Vod>()

    vods?.forEach { vod ->
        vod.contentTypes.forEach { contentType ->
            when (contentType.type.lowercase()) {
                "highlights" -> highlights.add(vod)
                "recap" -> recap.add(vod)
                "preview" -> preview.add(vod)
            }
        }
    }

    return hashMapOf(
        "highlights" to highlights,
        "recap" to recap,
        "preview" to preview
    )
}

/**
 * Unlike groupVodsByType, this comparison is case-sensitive and requires the exact capitalized
 * type. A null list yields false.
 */
fun hasHighlights(list: List<Vod>?): Boolean {
    return list?.any { vod ->
        vod.contentTypes.any { it.type == "Highlights" }
    } ?: false
}

private fun hasPreview(list: List<Vod>?): Boolean {
    return list?.any { vod ->
        vod.contentTypes.any { it.type == "Preview" }
    } ?: false
}

fun hasRecap(list: List<Vod>?): Boolean {
    return list?.any { vod ->
        vod.contentTypes.any { it.type == "Recap" }
    } ?: false
}

fun EventLoadResult.isCancelled(): Boolean = getGameStatus() == EventStatus.CANCELLED

fun EventLoadResult.isDelayed(): Boolean = getGameStatus() == EventStatus.DELAYED

/**
 * True only when the status is delayed and the context's start time has already passed. A missing
 * start time yields false.
 */
fun EventLoadResult.isDelayedPastStart(): Boolean {
    var result = false
    if (getGameStatus() == EventStatus.DELAYED) {
        val startTime = eventContext?.startDateTime
        if (startTime != null) {
            result = startTime.isBefore(OffsetDateTime.now())
        }
    }

    return result
}

fun EventLoadResult.isForfeit(): Boolean = getGameStatus() == EventStatus.FORFEIT

/**
 * Compares the fine-grained state directly, so it does not depend on the EventStatus mapping.
 */
fun EventLoadResult.isHalfTime(): Boolean = getGameState() == GameState.LIVE_HALF_TIME

fun EventLoadResult.isInProgress(): Boolean = getGameStatus() == EventStatus.IN_PROGRESS

fun EventLoadResult.isNoContest(): Boolean = getGameStatus() == EventStatus.NO_CONTEST

/**
 * Delegates to shouldShowAlert, so both always agree.
 */
fun EventLoadResult.isAlertEligible(): Boolean = shouldShowAlert()
