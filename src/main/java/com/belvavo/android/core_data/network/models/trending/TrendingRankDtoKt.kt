/*
 * Copies the three ranks unchanged from the network DTO into the database TrendingRank model,
 * keeping nulls as nulls.
 */
package com.belvavo.android.core_data.network.models.trending

import com.belvavo.android.core_data.db.vod.TrendingRank

fun TrendingRankDto.toTrendingRank(): TrendingRank =
    TrendingRank(
        shortRank = shortRank,
        mediumRank = mediumRank,
        longRank = longRank,
    )
