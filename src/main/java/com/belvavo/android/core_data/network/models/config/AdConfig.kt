/*
 * Holds six ad settings as non-null strings mapped to snake_case JSON keys; none has a default, so
 * each key must be present to build one.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdConfig(
    @Json(name = "ad_targeting_key")
    val adTargetingKey: String,
    @Json(name = "ad_targeting_value")
    val adTargetingValue: String,
    @Json(name = "ad_domain")
    val adDomain: String,
    @Json(name = "ad_media_id")
    val adMediaId: String,
    @Json(name = "ad_zone_id")
    val adZoneId: String,
    @Json(name = "ad_rule")
    val adRule: String
)
