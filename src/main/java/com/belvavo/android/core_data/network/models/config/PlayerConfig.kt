package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonClass

/**
 * Представляет конфигурацию проигрывателя.
 *
 * @property type Тип
 * @property initial Исходное значение
 * @property min Минимальное значение
 * @property max Максимальное значение
 */
@JsonClass(generateAdapter = true)
data class PlayerConfig(
    val type: String,
    val enabled: Boolean,
    val initial: String,
    val min: String,
    val max: String,
    val policy: String
)
