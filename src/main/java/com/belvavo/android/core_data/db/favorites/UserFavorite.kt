package com.belvavo.android.core_data.db.favorites

import android.os.Parcelable
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import kotlinx.parcelize.Parcelize

/***
 * Used as intermediary model object for UI for processing user favorites.
 */
@Parcelize
data class UserFavorite(
    val school: School,
    val sports: List<Sport>,
    val allSportsFavorite: Boolean
) : Parcelable
