/*
 * Holds one bracket round's display text as an immutable value.
 */
package com.belvavo.android.core.ui.components.brackets

data class BaseballBracketRoundUIState(
    val text: String
)
