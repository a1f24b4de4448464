/*
 * Holds one sport row's data: its school, an optional sport, and flags for the bell, favorite and
 * alerts.
 */
package com.belvavo.android.favorites.ui

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport

data class FavoriteSportUIState(
    val sport: Sport?,
    val school: School,
    val showAlertsBell: Boolean,
    val isFavorite: Boolean,
    val isAlertsEnabled: Boolean
)
