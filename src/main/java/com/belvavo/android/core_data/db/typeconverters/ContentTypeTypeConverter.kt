/*
 * Lets Room store either one ContentType or a list of them as JSON text. A single Moshi instance
 * backs both the ContentTypeJsonAdapter for single values and a list adapter looked up from a
 * parameterized type. Only the list reader catches and logs parse errors.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.vod.ContentType
import com.belvavo.android.core_data.db.vod.ContentTypeJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import logging.Logger

class ContentTypeTypeConverter {

    @Suppress("MemberVisibilityCanBePrivate")
    val moshi = Moshi.Builder()
        .add(OffsetDateTimeConverter())
        .build()

    @Suppress("MemberVisibilityCanBePrivate")
    val adapter = ContentTypeJsonAdapter(moshi)

    /**
     * MutableList::class.java and List::class.java are both java.util.List on the JVM, so this
     * describes List<ContentType> for the adapter lookup.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val type = Types.newParameterizedType(MutableList::class.java, ContentType::class.java)
    private val listAdapter = moshi.adapter<List<ContentType>>(type)

    @TypeConverter
    fun contentTypeListToString(contentTypes: List<ContentType>?): String {
        // A null list goes to the adapter as is instead of becoming an empty string.
        return listAdapter.toJson(contentTypes)
    }

    @TypeConverter
    fun contentTypeToString(contentType: ContentType?): String {
        return contentType?.let { adapter.toJson(it) } ?: ""
    }

    @TypeConverter
    fun stringToContentType(data: String?): ContentType? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            adapter.fromJson(data)
        }
    }

    @TypeConverter
    fun stringToContentTypeList(data: String?): List<ContentType>? {
        // Null or empty text gives null, the same as a failed parse.
        return if (data.isNullOrEmpty()) {
            null
        } else {
            try {
                listAdapter.fromJson(data)
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
        }
    }
}
