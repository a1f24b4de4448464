/*
 * Pairs a round's title with the score units of its games.
 */
package com.belvavo.android.core.ui.components.brackets.basketball

import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState

data class BasketballRound(
    val roundTitle: String,
    val events: List<ScoreUnitUiState>
)
