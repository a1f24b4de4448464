package com.belvavo.android.core.ui.components.brackets.positions

//Used for calculation of initial horizontal scroll position for various screen sizes
enum class BasketballBracketTabletPosition(val positionMultiplier: Float) {
    FIRST_ROUND(0f),
    /**
     * Quarterfinals and semifinals share one tablet offset, 0.75 of a header width.
     */
    QUARTERFINALS_SEMIFINALS(0.75f),
    FINALS(1f)
}
