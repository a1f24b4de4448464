/*
 * Lets Room keep a list of Week objects in one text column as JSON. It uses Moshi with the
 * OffsetDateTime converter and an adapter built for List<Week>.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.sport.Week
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import logging.Logger2
import java.lang.reflect.ParameterizedType

class SeasonWeekListTypeConverter {
    val moshi: Moshi = Moshi.Builder().add(OffsetDateTimeConverter()).build()
    val type: ParameterizedType = Types.newParameterizedType(List::class.java, Week::class.java)
    val adapter: JsonAdapter<List<Week>> = moshi.adapter(type)

    /**
     * The parameter is non-null, so an empty list is written as "[]". That text parses back to an
     * empty list, not null.
     */
    @TypeConverter
    fun seasonWeekListToString(weeks: List<Week>): String = adapter.toJson(weeks)

    @TypeConverter
    fun stringToSeasonWeekList(seasonWeekListData: String?): List<Week>? =
        if (seasonWeekListData.isNullOrEmpty()) {
            null
        } else {
            // Malformed JSON is logged and returned as null, so a bad row yields null weeks
            // instead of an exception.
            try {
                adapter.fromJson(seasonWeekListData)
            } catch (ex: Exception) {
                Logger2.logger.log(ex)
                null
            }
        }
}
