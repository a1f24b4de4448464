/*
 * Converts Captions to and from a JSON string column. Its Moshi instance registers
 * OffsetDateTimeConverter, so any OffsetDateTime value met during serialization is written in the
 * same text format as date columns.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.vod.Captions
import com.belvavo.android.core_data.db.vod.CaptionsJsonAdapter
import com.squareup.moshi.Moshi

class CaptionsConverter {

    @Suppress("MemberVisibilityCanBePrivate")
    val moshi: Moshi = Moshi.Builder().add(OffsetDateTimeConverter()).build()

    @Suppress("MemberVisibilityCanBePrivate")
    val adapter = CaptionsJsonAdapter(moshi)

    @TypeConverter
    fun captionsToString(captions: Captions?): String {
        return captions?.let { adapter.toJson(it) } ?: ""
    }

    @TypeConverter
    fun stringToCaptions(data: String?): Captions? {
        // Empty text is how a null Captions was written, so it reads back as null.
        return if (data.isNullOrEmpty()) {
            null
        } else {
            adapter.fromJson(data)
        }
    }
}
