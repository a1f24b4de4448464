/*
 * Stores a list of SportDto as its ids joined by ';'. It rebuilds SportDto objects whose id is the
 * only non-null field.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.network.models.sports.SportDto

class SportDtoListConverter {
    @TypeConverter
    fun sportDtoListToString(sportDtoList: List<SportDto>?): String {
        // Ids 3 and 7 give "3;7". Both a null list and an empty list give "", and both read back
        // as an empty list.
        return sportDtoList?.joinToString(";") { "${it.id}" } ?: ""
    }

    @TypeConverter
    fun stringToSportDtoList(data: String?): List<SportDto> {
        return if (data.isNullOrEmpty()) {
            emptyList()
        } else {
            // Each piece goes through toInt, so a non-numeric or blank piece throws
            // NumberFormatException.
            data.split(';').map {
                SportDto(
                    it.toInt(),
                    null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                )
            }
        }
    }


}
