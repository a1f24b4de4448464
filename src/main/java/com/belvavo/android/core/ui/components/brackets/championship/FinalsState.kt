/*
 * Finals title, header UI state and one FinalScoreUnit grouped together.
 */
package com.belvavo.android.core.ui.components.brackets.championship

data class FinalsState(
    val finalsTitle: String,
    val championshipHeaderUIState: ChampionshipHeaderUIState,
    val finalsScoreUnit: FinalScoreUnit
)
