package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Иконки трендов.
 *
 * @property largeIcon Большой размер
 * @property mediumIcon Средний размер
 * @property smallIcon Маленький размер
 */
@JsonClass(generateAdapter = true)
data class TrendIcon(
    @Json(name = "large")
    val largeIcon: String,
    @Json(name = "medium")
    val mediumIcon: String,
    @Json(name = "small")
    val smallIcon: String
)
