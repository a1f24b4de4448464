/*
 * Describes the JSON shape of one baseball event's live context, which Moshi decodes into this
 * class. It fills the shared EventContextData properties and adds baseball-only counts, base
 * runners and per-team stats. Nearly every field is optional, so a partial payload still decodes,
 * and a null number means the key was absent, not a zero.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.belvavo.android.core_data.network.models.events.PlayByPlayEventDto
import com.belvavo.android.core_data.network.models.stats.BaseballStats
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. Only eventId (JSON key _id) and type (_type) have
 * no defaults, so a payload missing either one fails to decode. Any other absent key takes its
 * default: null for most values, false for the flags, and true for automated. The JSON keys away
 * and home are read into awayStats and homeStats.
 */
@JsonClass(generateAdapter = true)
data class BaseballEventContextData(
    @Json(name = "_id") override val eventId: String,

    // Base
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

    @Json(name = "_type") override val type: String,

    // Baseball-specific
    val inning: String? = null,
    val inningPart: String? = null,
    val inningString: String? = null,
    val homeHits: Int? = null,
    val awayHits: Int? = null,
    val homeErrors: Int? = null,
    val awayErrors: Int? = null,

    val balls: Int? = null,
    val strikes: Int? = null,
    val outs: Int? = null,

    val runnerOnFirst: Boolean = false,
    val runnerOnSecond: Boolean = false,
    val runnerOnThird: Boolean = false,

    val closeGameAlert: Boolean = false,

    // Per-team stats
    @Json(name = "away") val awayStats: BaseballStats? = null,
    @Json(name = "home") val homeStats: BaseballStats? = null,
) : EventContextData
