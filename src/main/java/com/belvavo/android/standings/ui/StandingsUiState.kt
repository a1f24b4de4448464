/*
 * Models the standings screen's load status as idle, loading, or a success that carries a
 * StandingsState.
 */
package com.belvavo.android.standings.ui

sealed class StandingsUiState {
    data class Success(
        val standingsState: StandingsState
    ) : StandingsUiState()

    object LoadingState : StandingsUiState()

    object IdleState : StandingsUiState()
}
