/*
 * Serializes Show values, singly or as lists, to JSON text for Room and parses them back, using
 * Moshi with an OffsetDateTime converter. ShowJsonAdapter handles single shows and a List<Show>
 * adapter from the same Moshi handles lists. Empty or null text becomes null on both read paths.
 * Only the list reader swallows and logs parse errors.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.vod.Show
import com.belvavo.android.core_data.db.vod.ShowJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import logging.Logger2
import java.io.IOException
import java.lang.reflect.ParameterizedType

class ShowTypeConverter {

    val moshi: Moshi = Moshi.Builder().add(OffsetDateTimeConverter()).build()
    val adapter = ShowJsonAdapter(moshi)
    val type: ParameterizedType = Types.newParameterizedType(List::class.java, Show::class.java)
    /**
     * This adapter is looked up for the parameterized List<Show> type, so list elements use the
     * same Moshi configuration as above.
     */
    private val listAdapter: JsonAdapter<List<Show>> = moshi.adapter(type)

    /**
     * A null list becomes the text null, which parses back to null.
     */
    @TypeConverter
    fun showListToString(shows: List<Show>?): String = listAdapter.toJson(shows)

    @TypeConverter
    fun stringToShowList(data: String?): List<Show>? =
        if (data.isNullOrEmpty()) {
            null
        } else {
            // Parse failures are logged and yield null rather than propagating to Room.
            try {
                listAdapter.fromJson(data)
            } catch (ex: Exception) {
                Logger2.logger.log(ex)
                null
            }
        }


    /**
     * A null Show is stored as an empty string, matching the empty check in stringToShow.
     */
    @TypeConverter
    fun showToString(show: Show?): String = if (show == null) "" else adapter.toJson(show)

    @TypeConverter
    @Throws(IOException::class)
    fun stringToShow(data: String?): Show? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            // Any parse exception here propagates to the caller.
            return adapter.fromJson(data)
        }
    }
}
