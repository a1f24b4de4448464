/*
 * Groups a standings title with its ordered list of pool group states.
 */
package com.belvavo.android.core.ui.components.brackets.poolstandings

data class PoolStandingsModel(
    val title: String,
    val poolStandingGroupUIStateList: List<PoolStandingGroupUIState>
)
