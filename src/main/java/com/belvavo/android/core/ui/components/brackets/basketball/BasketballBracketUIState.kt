/*
 * Models the basketball bracket as loading, failed or loaded; only the loaded case carries data,
 * so callers must branch on it first.
 */
package com.belvavo.android.core.ui.components.brackets.basketball

import com.belvavo.android.core.ui.components.brackets.positions.BasketballBracketPositions

sealed class BasketballBracketUIState {
    data object Loading : BasketballBracketUIState()
    data object Error : BasketballBracketUIState()
    /**
     * Three list-based rounds, the final, and the positions used to lay them out.
     */
    data class Success(
        val firstRound : BasketballRound,
        val quarterFinals : BasketballRound,
        val semiFinals: BasketballRound,
        val finals: FinalBasketballRound,
        val roundPosition: BasketballBracketPositions
    ) : BasketballBracketUIState()
}
