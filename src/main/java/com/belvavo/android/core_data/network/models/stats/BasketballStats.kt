package com.belvavo.android.core_data.network.models.stats

import com.squareup.moshi.JsonClass

/** One team's basketball box score in an event context; every field may be absent. */
@JsonClass(generateAdapter = true)
data class BasketballStats(
    val assists: Int? = null,
    val blocks: Int? = null,
    val defensiveRebounds: Int? = null,
    val fieldGoalAttempts: Int? = null,
    val fieldGoalPercentage: Double? = null,
    val fieldGoalsMade: Int? = null,
    val freeThrowAttempts: Int? = null,
    val freeThrowPercentage: Double? = null,
    val freeThrowsMade: Int? = null,
    val offensiveRebounds: Int? = null,
    val steals: Int? = null,
    val teamRebounds: Int? = null,
    val threePointAttempts: Int? = null,
    val threePointPercentage: Double? = null,
    val threePointsMade: Int? = null,
    val turnovers: Int? = null
)
