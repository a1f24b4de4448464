/*
 * JSON model of a sponsor whose snake_case keys map to camel-case properties; every field may be
 * null.
 */
package com.belvavo.android.core_data.db.config

import com.squareup.moshi.Json

data class Sponsor(
    val name: String?,
    val text: String?,
    @Json(name = "share_of_voice") val shareOfVoice: String?,
    @Json(name = "small_image") val smallImage: String?,
    @Json(name = "large_image") val largeImage: String?,
)
