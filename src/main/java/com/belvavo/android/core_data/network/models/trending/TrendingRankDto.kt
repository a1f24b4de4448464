/*
 * Holds three optional integer ranks read from JSON and passed between Android components as a
 * Parcelable. Each rank may be null when the server omits it or sends null.
 */
package com.belvavo.android.core_data.network.models.trending

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The Json annotations map the snake_case keys "short_rank", "medium_rank" and "long_rank" onto
 * the camelCase properties.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TrendingRankDto(
    @Json(name = "short_rank") val shortRank: Int?,
    @Json(name = "medium_rank") val mediumRank: Int?,
    @Json(name = "long_rank") val longRank: Int?,
) : Parcelable
