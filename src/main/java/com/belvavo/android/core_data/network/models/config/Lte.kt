/*
 * Holds five required config values that Moshi reads from and writes to a JSON object.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lte(
    val enabled: Boolean,
    val initial: String,
    val min: String,
    val max: String,
    val policy: String
)
