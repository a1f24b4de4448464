/*
 * Converts VodMetaTag values and lists to JSON text for Room and back, using Moshi with an
 * OffsetDateTime converter. VodMetaTagJsonAdapter handles single tags, and an adapter for
 * List<VodMetaTag> from the same Moshi handles lists. Null or empty text reads as null on both
 * paths. Only list parsing catches and logs errors.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.vod.VodMetaTag
import com.belvavo.android.core_data.db.vod.VodMetaTagJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import logging.Logger2
import java.io.IOException
import java.lang.reflect.ParameterizedType

class VodMetaTagTypeConverter {

    val moshi: Moshi = Moshi.Builder().add(OffsetDateTimeConverter()).build()
    /**
     * This adapter serves single tags only; list values go through listAdapter.
     */
    private val adapter = VodMetaTagJsonAdapter(moshi)
    val type: ParameterizedType = Types.newParameterizedType(List::class.java, VodMetaTag::class.java)
    private val listAdapter: JsonAdapter<List<VodMetaTag>> = moshi.adapter(type)

    /**
     * A null list is written as the JSON literal null, which reads back as null.
     */
    @TypeConverter
    fun vodMetaTagListToString(metaTags: List<VodMetaTag>?): String = listAdapter.toJson(metaTags)

    @TypeConverter
    fun stringToVodMetaTagList(data: String?): List<VodMetaTag>? =
        if (data.isNullOrEmpty()) {
            null
        } else {
            // Unparseable list text is logged and turned into null.
            try {
                listAdapter.fromJson(data)
            } catch (ex: Exception) {
                Logger2.logger.log(ex)
                null
            }
        }


    /**
     * A null tag becomes "", which stringToVodMetaTag treats as null.
     */
    @TypeConverter
    fun vodMetaTagToString(metaTag: VodMetaTag?): String = if (metaTag == null) "" else adapter.toJson(metaTag)

    @TypeConverter
    @Throws(IOException::class)
    fun stringToVodMetaTag(data: String?): VodMetaTag? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            // Errors from the adapter are not caught, so malformed text throws to the Room caller.
            adapter.fromJson(data)
        }
    }
}
