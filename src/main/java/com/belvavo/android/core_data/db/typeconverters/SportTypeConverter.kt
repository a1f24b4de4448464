/*
 * Converts Sport objects and lists to JSON text and back for Room, using Moshi with an
 * OffsetDateTime converter. Unlike the other JSON converters in this package, the list writer and
 * both readers catch and log exceptions. The list reader falls back to an empty list where the
 * others return null. Before a list is parsed, its "id" keys are renamed to "sportId".
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.sport.SportJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import logging.Logger2
import java.lang.reflect.ParameterizedType

class SportTypeConverter {
    val moshi: Moshi = Moshi.Builder().add(OffsetDateTimeConverter()).build()
    val type: ParameterizedType = Types.newParameterizedType(List::class.java, Sport::class.java)
    val adapter = SportJsonAdapter(moshi)
    private val listAdapter: JsonAdapter<List<Sport>> = moshi.adapter(type)

    @TypeConverter
    fun sportListToString(sport: List<Sport>?): String = try {
        listAdapter.toJson(sport)
    } catch (ex: Exception) {
        Logger2.logger.log(ex)
        ""
    }

    @TypeConverter
    fun stringToSportList(sportListData: String?): List<Sport> {
        return if (sportListData.isNullOrEmpty()) {
            emptyList()
        } else {
            try {
                val data =
                    if (sportListData.contains("\"id\"")) {
                        sportListData.replace("\"id\"", "\"sportId\"")
                    } else {
                        sportListData
                    }

                // A stored JSON null parses to null, and that null is replaced by an empty list.
                listAdapter.fromJson(data) ?: emptyList()
            } catch (ex: Exception) {
                Logger2.logger.log(ex)
                emptyList()
            }
        }
    }

    /**
     * A null Sport is stored as "", which stringToSport returns as null.
     */
    @TypeConverter
    fun sportToString(sport: Sport?): String = if (sport == null) "" else adapter.toJson(sport)

    @TypeConverter
    fun stringToSport(sportData: String?): Sport? {
        return if (sportData.isNullOrEmpty()) {
            null
        } else {
            // Single-sport parse errors are logged and give null. The School, Show and Vod single
            // readers let such errors propagate instead.
            try {
                adapter.fromJson(sportData)
            } catch (ex: Exception) {
                Logger2.logger.log(ex)
                null
            }
        }
    }
}
