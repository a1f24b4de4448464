package com.belvavo.android.core.ui.components.brackets.positions

//Used for calculation of initial horizontal scroll position for various screen sizes
enum class BasketballBracketPhonePosition(val positionMultiplier: Float) {
    FIRST_ROUND(0f),
    QUARTERFINALS(1f),
    /**
     * Only the quarterfinal and semifinal multipliers are read; other rounds use fixed offsets.
     */
    SEMIFINALS(2.015625f),
    FINALS(3f),
}
