/*
 * Pairs one pool header with its ordered rows, the input BaseballBracketPoolStandingGroup draws.
 */
package com.belvavo.android.core.ui.components.brackets.poolstandings

data class PoolStandingGroupUIState(
    val poolStandingHeaderUIState: PoolStandingHeaderUIState,
    val poolStandingRowUIStateList: List<PoolStandingRowUIState>
)
