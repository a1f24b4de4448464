/*
 * Holds one week's number, optional title, and start and end timestamps.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class WeekDto(
    val week: Int,
    val title: String?,
    val start: OffsetDateTime,
    val end: OffsetDateTime,
)
