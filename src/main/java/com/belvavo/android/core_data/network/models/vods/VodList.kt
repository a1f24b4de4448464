/*
 * Holds one page of VOD programs decoded from JSON, plus the raw next_page marker.
 */
package com.belvavo.android.core_data.network.models.vods

import com.belvavo.android.core_data.db.vod.Vod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodList(
  val programs: List<Vod>,
  @Json(name = "next_page") val nextPage: String?,
)
