/*
 * Acts both as a Room type converter and as a Moshi adapter. Date columns and dates inside the
 * other converters' JSON therefore share formatDateTime and parseDateTime.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.mapping.formatDateTime
import app.mapping.parseDateTime
import java.time.OffsetDateTime

class OffsetDateTimeConverter {
    @TypeConverter @ToJson
    fun offsetDateTimeToString(time: OffsetDateTime?) = time?.formatDateTime().orEmpty()

    @TypeConverter @FromJson
    fun stringToOffsetDateTime(s: String?): OffsetDateTime = try {
        // Null, empty or unparsable text falls back to the current time, so this never returns
        // null.
        if (s.isNullOrEmpty()) OffsetDateTime.now() else s.parseDateTime()
    } catch (exception: Exception) {
        OffsetDateTime.now()
    }
}
