/*
 * Keeps a list of SchoolDto in one text column by storing only each school's id and home-team
 * flag, then rebuilds SchoolDto objects in which every other field is null.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.network.models.schools.SchoolDto

class SchoolDtoListConverter {
    @TypeConverter
    fun schoolDtoListToString(schoolDtoList: List<SchoolDto>?): String {
        return if (!schoolDtoList.isNullOrEmpty()) {
            // Entries are joined with ';' and each one is written as "id,flag", so ids 4 and 9
            // with homeTeam true and null give "4,true;9,false". A null or empty list is stored as
            // "", which reads back as an empty list.
            schoolDtoList.joinToString(";") {
                "${it.id},${it.homeTeam ?: false}"
            }
        } else {
            ""
        }
    }

    @TypeConverter
    fun stringToSchoolDtoList(data: String?): List<SchoolDto> {
        return if (data.isNullOrEmpty()) {
            emptyList()
        } else {
            // The text "4,true;9,false" splits into two entries. toBoolean gives true only for
            // "true", so any other flag text reads as false. A non-numeric id throws, because
            // nothing here catches it.
            data.split(';').map {
                val eachString = it.split(",")
                SchoolDto(
                    eachString[0].toInt(),
                    null, null, null, null, null, null, null, null, null,
                    eachString[1].toBoolean(),
                )
            }
        }
    }


}
