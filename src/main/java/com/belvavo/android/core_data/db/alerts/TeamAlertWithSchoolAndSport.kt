package com.belvavo.android.core_data.db.alerts

import androidx.room.Embedded
import androidx.room.Relation
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport

/**
Object to store Team Alert so it can be easily mapped to Sport and School objects
 */
data class TeamAlertWithSchoolAndSport(
    @Embedded val teamAlert: TeamAlert,
    @Suppress("MissingJsonField")
    @Relation(
        parentColumn = "sport_id",
        entityColumn = "id"
    )
    val sport: List<Sport> = mutableListOf(),
    @Suppress("MissingJsonField")
    @Relation(
        parentColumn = "school_id",
        entityColumn = "id"
    )
    val school: List<School> = mutableListOf()
)
