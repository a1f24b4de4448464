/*
 * Pairs a possibly null school id with its rank, kept as text.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchoolRankDto(
    val schoolId: String?,
    val rank: String,
)
