/*
 * Room converter that stores the seasons map as JSON through Moshi, with OffsetDateTime support.
 * Both directions share one adapter built for a Map of Integer to Season.
 */
package com.belvavo.android.core_data.db.calendar

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import logging.Logger
import com.squareup.moshi.Types
import java.lang.reflect.Type

class SeasonsMapTypeConverter {
    val moshi: Moshi = Moshi.Builder()
        .add(OffsetDateTimeConverter())
        .build()

    private val mapType: Type = Types.newParameterizedType(Map::class.java, Integer::class.java, Season::class.java)
    private val jsonAdapter: JsonAdapter<Any> = moshi.adapter(mapType)

    @TypeConverter
    fun fromString(value: String): Map<Int, Season> {
        // Case-sensitive replace of the "name" key only, so a "name" key reads as
        // seasonName.
        var jsonData = if (value.contains("name")) {
            // Only a quoted key followed by optional spaces and a colon is renamed, so {"name" :
            // "Spring"} becomes {"seasonName": "Spring"}, while "name" used as a value is left
            // alone.
            value.replace(Regex("\"name\"\\s*:"), "\"seasonName\":")
        } else value

        // Malformed JSON is logged and turned into an empty map, and so is a JSON null, so reading
        // a row never fails on this column.
        return try {
            (jsonAdapter.fromJson(jsonData) as Map<Int, Season>?) ?: emptyMap()
        } catch (e: Exception) {
            Logger.error(ex = e)
            emptyMap()
        }
    }

    @TypeConverter
    fun fromStringList(map: Map<Int, Season>): String {
        return jsonAdapter.toJson(map)
    }
}
