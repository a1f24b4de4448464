/*
 * Declares the read-only fields of an event context record: a required id and type, two required
 * flags, and nullable per-team counts, names and records, plus game status, clock and last play.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.belvavo.android.core_data.network.models.events.PlayByPlayEventDto
import com.squareup.moshi.Json

interface EventContextData {

    @Json(name = "_id")
    val eventId: String

    val automated: Boolean

    val awayOverallLosses: Int?

    val awayOverallWins: Int?

    val awayOverallTies: Int?

    val awaySchool: Int?

    val awaySchoolRank: Int?

    val awayScore: Int?

    val awayTeam: String?

    val awayTimeoutsRemaining: Int?

    val awayTimeoutsUsed: Int?

    val awayRecordString: String?

    val eventStatus: String?

    val flipScores: Boolean

    val gameStatus: String?

    val homeOverallLosses: Int?

    val homeOverallWins: Int?

    val homeOverallTies: Int?

    val homeSchool: Int?

    val homeSchoolRank: Int?

    val homeScore: Int?

    val homeTeam: String?

    val homeTimeoutsRemaining: Int?

    val homeTimeoutsUsed: Int?

    val homeRecordString: String?

    val lastEvent: PlayByPlayEventDto?

    val league: String?

    val period: Int?

    val startDatetime: String?

    val timeRemaining: String?

    @Json(name = "_type")
    val type: String
}
