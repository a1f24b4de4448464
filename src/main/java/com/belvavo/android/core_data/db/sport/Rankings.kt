/*
 * Holds one sport's rankings for a season week, with schoolRanks mapping one Int to another.
 */
package com.belvavo.android.core_data.db.sport

import java.time.OffsetDateTime

data class Rankings(
    val sportId: Int,
    val season: String,
    val week: String,
    val weekStartDate: OffsetDateTime?,
    val weekEndDate: OffsetDateTime?,
    val schoolRanks: Map<Int,Int>
)
