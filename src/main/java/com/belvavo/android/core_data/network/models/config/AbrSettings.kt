/*
 * Pairs the required Wifi and Lte settings, both serialized through Moshi.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbrSettings(
    val wifi: Wifi,
    val lte: Lte
)
