/*
 * Championship tab stages, each with a zero-based position index.
 */
package com.belvavo.android.core.ui.components.brackets.positions

enum class ChampionshipPosition(val position: Int) {
    STANDING(0),
    SEMIFINALS(1),
    FINALS(2),
}
