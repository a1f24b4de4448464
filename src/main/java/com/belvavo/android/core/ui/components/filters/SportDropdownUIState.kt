/*
 * Holds the sport list and the current selection, both empty by default.
 */
package com.belvavo.android.core.ui.components.filters

import com.belvavo.android.core_data.db.sport.Sport

data class SportDropdownUIState(
    val sports: List<Sport> = emptyList(),
    val selectedSport: Sport? = null,
)
