/*
 * Holds optional hitting and pitching stat groups, read from the JSON keys "hitting" and
 * "pitching", and can be written to Android Parcels.
 */
package com.belvavo.android.core_data.network.models.stats

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BaseballStats(
    @Json(name = "hitting")
    val hittingStats: HittingStats? = null,
    
    @Json(name = "pitching")
    val pitchingStats: PitchingStats? = null
) : Parcelable
