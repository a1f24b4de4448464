/*
 * Semifinals load state: Loading and Error carry no data; Success wraps a SemiFinalsState.
 */
package com.belvavo.android.core.ui.components.brackets.championship

sealed class SemiFinalChampionshipState {
    object Loading : SemiFinalChampionshipState()
    object Error : SemiFinalChampionshipState()
    data class Success(
        val semiFinalsState: SemiFinalsState
    ) : SemiFinalChampionshipState()
}
