package com.belvavo.android.core_data.network.models.sports

import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** One sport of the REST data API; fields and JSON names as SportDtoJsonAdapter reads them. */
@Parcelize
@JsonClass(generateAdapter = true)
data class SportDto(
    val id: Int,
    val name: String?,
    val weight: Int?,
    val featured: Boolean?,
    @Json(name = "featured_weight") val featuredWeight: Int?,
    @Json(name = "abbr") val abbreviation: String?,
    @Json(name = "menu_label") val menuLabel: String?,
    @Json(name = "short_name") val shortName: String?,
    @Json(name = "has_scores") val hasScores: Boolean?,
    @Json(name = "in_season") val inSeason: Boolean?,
    @Json(name = "is_visible") val isVisible: Boolean?,
    val url: String?,
    val schedule: String?,
    val standings: String?,
    val scores: String?,
    @Json(name = "default_duration") val defaultDuration: Int?,
    val icon: Images?,
    @Json(name = "default_season_displayed") val defaultSeasonDisplayed: String?,
    @Json(name = "has_context") val hasContext: Boolean?
) : Parcelable
