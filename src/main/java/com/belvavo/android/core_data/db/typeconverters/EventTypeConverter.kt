/*
 * Converts one Event or a list of Events to JSON text for Room and back. The single and list
 * adapters share one Moshi instance. Null and empty text stand for each other for single values,
 * and list parse failures are logged and read as null.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import logging.Logger

class EventTypeConverter {

    /**
     * Moshi tries added adapters in order, so OffsetDateTimeConverter handles OffsetDateTime
     * values before KotlinJsonAdapterFactory uses reflection for Kotlin classes that have no other
     * adapter.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val moshi = Moshi.Builder()
        .add(OffsetDateTimeConverter())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Suppress("MemberVisibilityCanBePrivate")
    val adapter = EventJsonAdapter(moshi)

    /**
     * This describes List<Event>, because MutableList::class.java is java.util.List.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val type = Types.newParameterizedType(MutableList::class.java, Event::class.java)
    private val listAdapter = moshi.adapter<List<Event>>(type)

    @TypeConverter
    fun eventListToString(events: List<Event>?): String {
        // A null list is passed straight to the adapter, unlike eventToString, which maps null to
        // an empty string.
        return listAdapter.toJson(events)
    }

    @TypeConverter
    fun eventToString(event: Event?): String {
        return event?.let { adapter.toJson(it) } ?: ""
    }

    @TypeConverter
    fun stringToEvent(data: String?): Event? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            adapter.fromJson(data)
        }
    }

    @TypeConverter
    fun stringToEventList(data: String?): List<Event>? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            try {
                listAdapter.fromJson(data)
            } catch (e: Exception) {
                // The error is logged and null is returned, so a bad list column does not stop the
                // row from loading.
                Logger.error(e)
                null
            }
        }
    }
}
