package com.belvavo.android.core.ui.components.miniscoreunit

/**
 * The sport panel of a mini score unit; the type picks the panel that is drawn.
 */
sealed class IxvaLioUnitGameContent {
    data class Baseball(val content: IxvaLioUnitBaseballContentUIState) : IxvaLioUnitGameContent()
    data class Basketball(val content: IxvaLioUnitBasketballContentUIState) : IxvaLioUnitGameContent()
    data class Football(val content: IxvaLioUnitFootballContentUIState) : IxvaLioUnitGameContent()
}
