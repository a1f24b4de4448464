package com.belvavo.android.core_data.network.models.stats.sampledata

import com.belvavo.android.core_data.network.models.stats.BasketballStats

/**
 * Each call builds a new BasketballStats from the same fixed constants below.
 */
fun sampleBasketballStatsDto() = BasketballStats(
    playerId = 10,
    numberOfGames = 2,
    minutes = 4,
    seasonPoints = 5,
    fgPercent = 40.0,
    courtIndex = 2,
    year = 10,
    predObj = 50.0,
    assists = 5,
    blocks = 4,
    turnovers = 4,
    steals = 8,
    offensiveRebounds = 8,
    threePointersPecent = 75.0,
    freeThrowsPercent = 6,
    tripleDoubles = 4,
)
