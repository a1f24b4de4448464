/*
 * Pairs the phone scroll target with the tablet one for a bracket.
 */
package com.belvavo.android.core.ui.components.brackets.positions

data class BasketballBracketPositions(
    val phonePosition: BasketballBracketPhonePosition,
    val tabletPosition: BasketballBracketTabletPosition
)
