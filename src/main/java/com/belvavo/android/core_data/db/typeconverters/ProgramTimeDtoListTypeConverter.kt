/*
 * Converts a list of ProgramTimeDto to JSON text and back. Each call builds a fresh Moshi instance
 * and list adapter, so no state is held between calls. A null list and empty text stand for each
 * other.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.network.models.epg.ProgramTimeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProgramTimeDtoListTypeConverter {
    @TypeConverter
    fun programTimeDtoListToString(programTimeDtoList: List<ProgramTimeDto>?): String {
        // A null list is stored as an empty string, which the reader turns back into null.
        if(programTimeDtoList == null) return ""
        // This Moshi has no adapters added, so dates inside the DTOs get no
        // OffsetDateTimeConverter handling.
        val moshi: Moshi = Moshi.Builder()
            .build()
        // This lookup is repeated on every call because the adapter is not kept in a field.
        val adapter: JsonAdapter<List<ProgramTimeDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProgramTimeDto::class.java))

        return adapter.toJson(programTimeDtoList)
    }

    @TypeConverter
    fun stringToProgramTimeDtoListTypeConverter(data: String?): List<ProgramTimeDto>? {
        if (data.isNullOrEmpty()) {
            return null
        }
        val moshi: Moshi = Moshi.Builder()
            .build()
        val adapter: JsonAdapter<List<ProgramTimeDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProgramTimeDto::class.java))

        // Malformed JSON is not caught here and propagates to the caller.
        return adapter.fromJson(data)
    }
}
