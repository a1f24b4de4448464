/*
 * Finals load state: Loading and Error carry no data; Success wraps a FinalsState.
 */
package com.belvavo.android.core.ui.components.brackets.championship

sealed class FinalChampionshipState {
    object Loading : FinalChampionshipState()
    object Error : FinalChampionshipState()
    data class Success(
        val finalsState: FinalsState
    ) : FinalChampionshipState()
}
