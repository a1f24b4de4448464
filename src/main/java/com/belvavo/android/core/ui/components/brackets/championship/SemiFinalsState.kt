/*
 * Semifinals title with list of score units, one per matchup.
 */
package com.belvavo.android.core.ui.components.brackets.championship

data class SemiFinalsState(
    val semiFinalsTitle: String,
    val semiFinalScoreUnits: List<SemiFinalScoreUnit>
)
