package com.belvavo.android.core.ui.components.brackets.positions

/**
 * Bracket tabs, pools first, each paired with a zero-based position index.
 */
enum class TabPosition(val position: Int) {
    POOLS(0),
    CHAMPIONSHIP(1)
}
