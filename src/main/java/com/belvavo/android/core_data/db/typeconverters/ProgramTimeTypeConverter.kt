/*
 * Lets Room store one ProgramTime or a list of them as JSON text. A single Moshi instance with
 * OffsetDateTimeConverter backs both the ProgramTimeJsonAdapter and a list adapter built once,
 * when the converter is created. Null and empty text map to each other for single values, and only
 * the list reader catches and logs parse errors.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.epg.ProgramTimeJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import logging.Logger

class ProgramTimeTypeConverter {

    @Suppress("MemberVisibilityCanBePrivate")
    val moshi = Moshi.Builder()
        .add(OffsetDateTimeConverter())
        .build()

    @Suppress("MemberVisibilityCanBePrivate")
    val adapter = ProgramTimeJsonAdapter(moshi)

    /**
     * MutableList::class.java is java.util.List, so this describes List<ProgramTime> for the
     * lookup.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val type = Types.newParameterizedType(MutableList::class.java, ProgramTime::class.java)
    private val listAdapter = moshi.adapter<List<ProgramTime>>(type)

    @TypeConverter
    fun programTimeListToString(programTimes: List<ProgramTime>?): String {
        // A null list goes to the adapter directly rather than becoming an empty string.
        return listAdapter.toJson(programTimes)
    }

    @TypeConverter
    fun programTimeToString(programTime: ProgramTime?): String {
        return programTime?.let { adapter.toJson(it) } ?: ""
    }

    @TypeConverter
    fun stringToProgramTime(programTimeData: String?): ProgramTime? {
        return if (programTimeData.isNullOrEmpty()) {
            null
        } else {
            // Malformed text makes the adapter throw, and nothing here catches it.
            adapter.fromJson(programTimeData)
        }
    }

    @TypeConverter
    fun stringToProgramTimeList(programTimeListData: String?): List<ProgramTime>? {
        return if (programTimeListData.isNullOrEmpty()) {
            null
        } else {
            try {
                listAdapter.fromJson(programTimeListData)
            } catch (e: Exception) {
                // The error is logged and the list reads as null, the same result as empty text.
                Logger.error(e)
                null
            }
        }
    }
}
