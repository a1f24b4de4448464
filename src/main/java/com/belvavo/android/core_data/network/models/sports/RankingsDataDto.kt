/*
 * Holds one week's school rankings for a sport and season; Moshi decoding fails when a non-null
 * key is missing.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RankingsDataDto(
    val sport: Int,
    val season: String,
    val week: String,
    val weekStartDate: Date?,
    val weekEndDate: Date?,
    val schools: List<SchoolRankDto>,
)
