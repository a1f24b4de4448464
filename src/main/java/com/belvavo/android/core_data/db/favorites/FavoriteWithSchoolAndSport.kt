/*
 * Room relation result: an embedded Favorite plus the Sport and School rows whose id matches its
 * sportId and schoolId, each list empty when nothing matches.
 */
package com.belvavo.android.core_data.db.favorites

import androidx.room.Embedded
import androidx.room.Relation
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport

data class FavoriteWithSchoolAndSport(
    @Embedded val favorite: Favorite,
    @Relation(
        parentColumn = "sportId",
        entityColumn = "id"
    )
    val sport : List<Sport> = arrayListOf(),
    @Relation(
        parentColumn = "schoolId",
        entityColumn = "id"
    )
    val school: List<School> = arrayListOf()
)
