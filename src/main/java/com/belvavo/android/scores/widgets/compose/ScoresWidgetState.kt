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

/**
 * The state of one scores page: loading, failed or empty, or its rows.
 */
sealed class ScoresState {
    data object ScoresStateLoading : ScoresState()
    data object ScoresStateError : ScoresState()
    data class ScoresStateSuccess(val items: List<ScoresWidgetState>) : ScoresState()
}

/** What the score cards send when tapped. */
typealias ActionListener = (com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent) -> Unit
