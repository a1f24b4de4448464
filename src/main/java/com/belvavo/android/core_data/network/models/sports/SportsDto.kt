/*
 * Wraps the JSON "sports" array. Moshi generates the adapter because of generateAdapter, and the
 * list is declared non-null.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportsDto(
    val sports: List<SportDto>
)
