package com.belvavo.android.core_data.db.favorites

import androidx.room.Entity

/***
 *
 * Represents a user favorite.  The school and sport IDs in the primary key must form a unique combination in the table.
 */
@Entity(primaryKeys = ["schoolId", "sportId"])
data class Favorite(
    val schoolId: Int, // School ID
    val sportId: Int, // sport ID
    var active: Boolean // Whether it is an active favorite
)
