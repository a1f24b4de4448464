/*
 * Trending configuration read under snake_case JSON keys; the icon may be null or absent, while
 * the three VOD counts and the rank length string are required.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendingSettings(
  @Json(name = "icon") val trendIcon: TrendIcon?,
  @Json(name = "default_icon_short_vod_count") val shortVod: Int,
  @Json(name = "default_icon_medium_vod_count") val mediumVod: Int,
  @Json(name = "default_icon_long_vod_count") val longVod: Int,
  @Json(name = "default_rank_length") val rankLength: String,
)
