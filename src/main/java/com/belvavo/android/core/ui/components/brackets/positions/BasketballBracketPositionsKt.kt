/*
 * Turns a basketball bracket round into an initial horizontal scroll offset in pixels, with one
 * overload for phone rounds and one for tablet rounds. Both scale one column width by density and
 * the round's multiplier. The first and last rounds get fixed values instead.
 */
@file:JvmName("BasketballBracketPositionsKt")

package com.belvavo.android.core.ui.components.brackets.positions

import androidx.compose.ui.unit.Dp

fun calculateInitialHorizontalPosition(
    phonePosition: BasketballBracketPhonePosition,
    columnHorizontalPadding: Dp,
    scoreUnitWidth: Dp,
    density: Float
): Int {
    // Each dp value is nudged up by 0.05 before truncating. For example, 100.97dp gives 101, and
    // adding 8dp padding gives 109; at density 2, SEMIFINALS gives (109*2*2.015625).toInt() = 439.
    val roundHeaderWidth = (scoreUnitWidth.value + 0.05f).toInt() + (columnHorizontalPadding.value + 0.05f).toInt()
    return when (phonePosition) {
        BasketballBracketPhonePosition.FIRST_ROUND -> 0
        BasketballBracketPhonePosition.QUARTERFINALS,
        BasketballBracketPhonePosition.SEMIFINALS ->
            (roundHeaderWidth * density * phonePosition.positionMultiplier).toInt()
        // FINALS ignores its multiplier and returns Int.MAX_VALUE rather than a computed offset.
        BasketballBracketPhonePosition.FINALS -> Int.MAX_VALUE
    }
}

fun calculateInitialHorizontalPosition(
    tabletPosition: BasketballBracketTabletPosition,
    columnHorizontalPadding: Dp,
    scoreUnitWidth: Dp,
    density: Float
): Int {
    val roundHeaderWidth = (scoreUnitWidth.value + 0.05f).toInt() + (columnHorizontalPadding.value + 0.05f).toInt()
    return when (tabletPosition) {
        BasketballBracketTabletPosition.FIRST_ROUND -> 0
        // With the same 109-wide column at density 2, the 0.75 multiplier gives (218*0.75).toInt()
        // = 163.
        BasketballBracketTabletPosition.QUARTERFINALS_SEMIFINALS ->
            (roundHeaderWidth * density * tabletPosition.positionMultiplier).toInt()
        BasketballBracketTabletPosition.FINALS -> Int.MAX_VALUE
    }
}
