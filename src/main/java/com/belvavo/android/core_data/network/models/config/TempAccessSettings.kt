package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Представляет настройки временного доступа.
 *
 * @property mvpdId Идентификатор MVPD
 * @property resetFrequency Частота сброса
 * @property lastReset Время последнего сброса
 */
@JsonClass(generateAdapter = true)
data class TempAccessSettings(
    @Json(name = "mvpd_id")
    val mvpdId: String,
    @Json(name = "play_duration")
    val playDuration: Int,
    @Json(name = "reset_frequency")
    val resetFrequency: Int,
    val active: Boolean,
    @Json(name = "last_reset")
    val lastReset: String
)
