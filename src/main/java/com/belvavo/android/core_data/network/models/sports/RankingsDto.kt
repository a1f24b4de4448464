/*
 * Wraps a total count and a list of weekly ranking sets.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingsDto(
    val total: Int,
    val data: List<RankingsDataDto>,
)
