/*
 * Holds one numbered week with an optional title and start and end times, readable through Moshi
 * and passable in Android Parcels.
 */
package com.belvavo.android.core_data.db.sport

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Week(
    val week: Int,
    val title: String?,
    val start: OffsetDateTime,
    val end: OffsetDateTime,
) : Parcelable
