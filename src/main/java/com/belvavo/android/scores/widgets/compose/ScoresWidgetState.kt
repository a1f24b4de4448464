package com.belvavo.android.scores.widgets.compose

import com.belvavo.android.core.ui.components.ads.AdState
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState

/**
 * One row of the scores widget list: a header, an ad, or a score card.
 */
sealed class ScoresWidgetState {
    data class ScoresHeader(val text: String) : ScoresWidgetState()
    data class ScoresAd(val adState: AdState) : ScoresWidgetState()
    data class ScoreCard(val scoreUnitUiState: ScoreUnitUiState) : ScoresWidgetState()
}
