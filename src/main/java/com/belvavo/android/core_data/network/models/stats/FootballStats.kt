package com.belvavo.android.core_data.network.models.stats

import com.squareup.moshi.JsonClass

/** One team's football box score in an event context, as FootballStatsJsonAdapter reads it. */
@JsonClass(generateAdapter = true)
data class FootballStats(
    val possessionTime: String = "",
    val passingAttempt: Int,
    val passingCompletion: Int,
    val passingCompletionPercentage: Double,
    val passingYards: Int,
    val passingTouchdowns: Int,
    val receivingYards: Int,
    val receivingTouchdowns: Int,
    val rushingYards: Int,
    val rushingTouchdowns: Int,
    val defenseTackles: Int = 0,
    val defenseTacklesForLoss: Int,
    val defenseSacks: Int,
    val defenseSackYards: Int = 0,
    val defenseInterceptions: Int,
    val defenseFumbleRecoveries: Int,
    val defenseFumbleTouchdowns: Int,
    val defenseSafeties: Int,
    val defenseInterceptionTouchdowns: Int,
    val defenseTouchdowns: Int?,
    val turnovers: Int,
    val fieldGoalsAttempts: Int = 0,
    val fieldGoalsMade: Int = 0,
    val fieldGoalsPercentage: Double = 0.0,
    val puntsAttempts: Int = 0,
    val puntsAverageYards: Double = 0.0,
    val kickReturns: Int = 0,
    val kickReturnsYards: Int = 0,
    val kickReturnTouchdowns: Int = 0,
    val puntReturns: Int = 0,
    val puntReturnsYards: Int = 0,
    val puntReturnsTouchdowns: Int = 0
)
