/*
 * Returns a new BasketballStats filled with fixed constant values; each call builds a separate
 * instance with the same numbers.
 */
package com.belvavo.android.core_data.network.models.stats.sampledata

import com.belvavo.android.core_data.network.models.stats.BasketballStats

fun sampleBasketballStatsDto() = BasketballStats(
    fieldGoalPercentage = 40.0,
    assists = 5,
    blocks = 4,
    turnovers = 4,
    steals = 8,
    offensiveRebounds = 8,
    threePointPercentage = 75.0,
    freeThrowPercentage = 6.0,
)
