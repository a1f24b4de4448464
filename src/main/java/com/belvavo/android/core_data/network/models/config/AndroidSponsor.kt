/*
 * A sponsor entry whose JSON keys match these property names; only name and shareOfVoice are
 * required.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AndroidSponsor(
    val name: String,
    val text: String?,
    val shareOfVoice: Double,
    val smallImage: String?,
    val largeImage: String?
)
