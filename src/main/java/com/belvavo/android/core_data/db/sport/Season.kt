/*
 * Describes a season by its dates and weeks. Parcelize supplies Parcel support, and JsonClass asks
 * Moshi to generate a JSON adapter.
 */
package com.belvavo.android.core_data.db.sport

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Season(
    val seasonName: String,
    val timespan: String? = null,
    val year: String? = null,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime,
    val weeks: List<Week> = emptyList(),
): Parcelable
