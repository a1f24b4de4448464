/*
 * Converts between a JSON array string and an Array<Calendar> through one Moshi adapter that
 * formats each element with CalendarConverter; fromString and fromStringList undo each other.
 */
package com.belvavo.android.core_data.db.calendar

import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.Calendar

class CalendarArrayTypeConverter {
    val moshi = Moshi.Builder()
            .add(OffsetDateTimeConverter())
            .add(CalendarConverter())
            .build()

    val arrayType: Type = Types.arrayOf(Calendar::class.java)
    val jsonAdapter: JsonAdapter<Array<Calendar>> = moshi.adapter<Array<Calendar>>(arrayType)

    fun fromString(value: String): Array<Calendar> {
        // A JSON literal null parses to null and comes back as an empty array instead.
        return jsonAdapter.fromJson(value) ?: emptyArray()
    }

    fun fromStringList(list: Array<Calendar>): String {
        return jsonAdapter.toJson(list)
    }
}
