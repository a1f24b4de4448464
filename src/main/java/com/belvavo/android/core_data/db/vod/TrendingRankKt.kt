/*
 * Copies the three rank fields of a TrendingRank2 into a new TrendingRank.
 */
package com.belvavo.android.core_data.db.vod

import app.schedule.TrendingRank2

fun TrendingRank2.convertToTrendingRank() = TrendingRank(
    shortRank = this.shortRank,
    mediumRank = this.mediumRank,
    longRank = this.longRank
)
