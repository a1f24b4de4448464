/*
 * Holds one basketball game's event context as Moshi decodes it from JSON, filling the shared
 * EventContextData properties plus basketball-only foul, bonus and close-game fields and a
 * BasketballStats object for each side. The JSON keys "_id", "_type", "home" and "away" map onto
 * eventId, type, homeStats and awayStats, and every other key matches its property name.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.belvavo.android.core_data.network.models.events.PlayByPlayEventDto
import com.belvavo.android.core_data.network.models.stats.BasketballStats
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires eventId and type, and any other key missing from the JSON takes
 * the Kotlin default shown. A missing automated reads as true, missing flipScores and
 * closeGameAlert read as false, and missing numbers, strings and stats stay null. Because this is
 * a data class, equality compares every field, including the nested stats.
 */
@JsonClass(generateAdapter = true)
data class BasketballEventContextData(
    @Json(name = "_id")
    override val eventId: String,

    // EventContextData
    override val automated: Boolean = true,
    override val awayOverallLosses: Int? = null,
    override val awayOverallWins: Int? = null,
    override val awayOverallTies: Int? = null,
    override val awaySchool: Int? = null,
    override val awaySchoolRank: Int? = null,
    override val awayScore: Int? = null,
    override val awayTeam: String? = null,
    override val awayTimeoutsRemaining: Int? = null,
    override val awayTimeoutsUsed: Int? = null,
    override val awayRecordString: String? = null,
    override val eventStatus: String? = null,
    override val flipScores: Boolean = false,
    override val gameStatus: String? = null,
    override val homeOverallLosses: Int? = null,
    override val homeOverallWins: Int? = null,
    override val homeOverallTies: Int? = null,
    override val homeSchool: Int? = null,
    override val homeSchoolRank: Int? = null,
    override val homeScore: Int? = null,
    override val homeTeam: String? = null,
    override val homeTimeoutsRemaining: Int? = null,
    override val homeTimeoutsUsed: Int? = null,
    override val homeRecordString: String? = null,
    override val lastEvent: PlayByPlayEventDto? = null,
    override val league: String? = null,
    override val period: Int? = null,
    override val startDatetime: String? = null,
    override val timeRemaining: String? = null,
    @Json(name = "_type")
    override val type: String,

    // BasketballEventContextData
    val homeBonus: String? = null,
    val homePeriodFouls: Int? = null,
    val homeTeamFouls: Int? = null,
    val awayBonus: String? = null,
    val awayPeriodFouls: Int? = null,
    val awayTeamFouls: Int? = null,
    val closeGameAlert: Boolean = false,

    // nested stats objects
    @Json(name = "away")
    val awayStats: BasketballStats? = null,

    @Json(name = "home")
    val homeStats: BasketballStats? = null
) : EventContextData
