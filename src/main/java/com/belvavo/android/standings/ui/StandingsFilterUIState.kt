/*
 * Holds the standings filter options and the current selection of each; the defaults are empty
 * lists and null selections.
 */
package com.belvavo.android.standings.ui

import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport

data class StandingsFilterUIState(
    val sports: List<Sport> = listOf(),
    val selectedSport: Sport? = null,
    val seasons: List<Season> = listOf(),
    val selectedSeason: Season? = null
)
