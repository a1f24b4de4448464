/*
 * Turns School values, both single objects and lists, into JSON text for Room columns and parses
 * them back. It uses one Moshi instance that has an OffsetDateTime converter registered. Single
 * values go through SchoolJsonAdapter and lists through an adapter looked up for List<School>.
 * Empty or null text always reads back as null, but only the list reader catches parse errors.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.school.SchoolJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import logging.Logger2
import java.io.IOException
import java.lang.reflect.ParameterizedType

class SchoolTypeConverter {

    val moshi: Moshi = Moshi.Builder().add(OffsetDateTimeConverter()).build()
    val adapter = SchoolJsonAdapter(moshi)
    val type: ParameterizedType = Types.newParameterizedType(List::class.java, School::class.java)
    /**
     * The list adapter is resolved from the same Moshi instance, so it shares the date converter
     * added above.
     */
    private val listAdapter: JsonAdapter<List<School>> = moshi.adapter(type)

    /**
     * A null list is written as the JSON literal null, and stringToSchoolList parses that back to
     * null.
     */
    @TypeConverter
    fun schoolListToString(schools: List<School>?): String = listAdapter.toJson(schools)

    @TypeConverter
    fun stringToSchoolList(schoolListData: String?): List<School>? =
        if (schoolListData.isNullOrEmpty()) {
            null
        } else {
            // Malformed list JSON is logged and read as null instead of failing the Room read.
            try {
                listAdapter.fromJson(schoolListData)
            } catch (ex: Exception) {
                Logger2.logger.log(ex)
                null
            }
        }


    /**
     * A null School is stored as "", which stringToSchool maps back to null.
     */
    @TypeConverter
    fun schoolToString(school: School?): String = if (school == null) "" else adapter.toJson(school)

    @TypeConverter
    @Throws(IOException::class)
    fun stringToSchool(schoolData: String?): School? {
        return if (schoolData.isNullOrEmpty()) {
            null
        } else {
            // Parse errors are not caught here, so they reach the caller as IOException or another
            // exception.
            return adapter.fromJson(schoolData)
        }
    }
}
