/*
 * Serializes Vod values and lists to JSON text for Room columns and parses them back. Its Moshi
 * instance adds KotlinJsonAdapterFactory after the OffsetDateTime converter, so list elements and
 * nested types without their own adapter can be built by Kotlin reflection. VodJsonAdapter handles
 * single values. Null or empty text reads as null, and only list parsing catches errors.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.db.vod.VodJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types
import logging.Logger2
import java.io.IOException
import java.lang.reflect.ParameterizedType

class VodTypeConverter {

    /**
     * Moshi consults factories in the order they were added, so the date converter takes
     * precedence over the reflective factory for the types it handles.
     */
    val moshi: Moshi = Moshi.Builder().add(OffsetDateTimeConverter()).add(KotlinJsonAdapterFactory()).build()
    val adapter = VodJsonAdapter(moshi)
    val type: ParameterizedType = Types.newParameterizedType(List::class.java, Vod::class.java)
    private val listAdapter: JsonAdapter<List<Vod>> = moshi.adapter(type)

    /**
     * A null list is written as the JSON literal null, which stringToVodList reads back as null.
     */
    @TypeConverter
    fun vodListToString(vods: List<Vod>?): String = listAdapter.toJson(vods)

    @TypeConverter
    fun stringToVodList(data: String?): List<Vod>? =
        if (data.isNullOrEmpty()) {
            null
        } else {
            // Parse failures are logged and yield null so that one bad row does not fail the
            // query.
            try {
                listAdapter.fromJson(data)
            } catch (ex: Exception) {
                Logger2.logger.log(ex)
                null
            }
        }


    /**
     * A null Vod is stored as an empty string, matching the empty check in stringToVod.
     */
    @TypeConverter
    fun vodToString(vod: Vod?): String = if (vod == null) "" else adapter.toJson(vod)

    @TypeConverter
    @Throws(IOException::class)
    fun stringToVod(data: String?): Vod? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            // Exceptions from parsing are not caught here and propagate to the caller.
            return adapter.fromJson(data)
        }
    }
}
