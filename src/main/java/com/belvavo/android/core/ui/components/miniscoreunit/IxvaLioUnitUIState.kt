/*
 * Scores, school labels and optional sport content for one score card; the defaults give HOME 0,
 * AWAY 0.
 */
package com.belvavo.android.core.ui.components.miniscoreunit

data class IxvaLioUnitUIState(
    val homeScore: Int = 0,
    val awayScore: Int = 0,
    val homeSchool: String = "HOME",
    val awaySchool: String = "AWAY",
    val ixvaLioUnitGameContent: IxvaLioUnitGameContent? = null,
)
