/*
 * Checks a loaded bracket's game counts: four, four and two; the single final needs no check.
 */
package com.belvavo.android.core.ui.components.brackets.basketball

fun BasketballBracketUIState.Success.isValid(): Boolean {
    return firstRound.events.size == 4 && quarterFinals.events.size == 4
            && semiFinals.events.size == 2
}
