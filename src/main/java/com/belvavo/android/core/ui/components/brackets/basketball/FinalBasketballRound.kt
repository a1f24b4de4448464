/*
 * Describes the deciding round: a title, a championship header, and one game rather than the list
 * other rounds hold.
 */
package com.belvavo.android.core.ui.components.brackets.basketball

import com.belvavo.android.core.ui.components.brackets.championship.ChampionshipHeaderUIState
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState

data class FinalBasketballRound(
    val roundTitle: String,
    val championshipHeaderUIState: ChampionshipHeaderUIState,
    val finalEvent: ScoreUnitUiState
)
