/*
 * Holds one event's scoreboard context, decoded from JSON by Moshi, as an implementation of
 * EventContextData. The JSON keys "_id" and "_type" fill eventId and type, and only those two have
 * no default. Any other key missing from the JSON keeps its default: null for most fields, true
 * for automated and false for flipScores.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.belvavo.android.core_data.network.models.events.PlayByPlayEventDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects a payload that lacks "_id" or "_type" or sets either to null,
 * since both are non-nullable with no default. The same holds for an explicit null in automated or
 * flipScores.
 */
@JsonClass(generateAdapter = true)
data class DefaultEventContextData(
    @Json(name = "_id") override val eventId: String,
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
    @Json(name = "_type") override val type: String
): EventContextData
