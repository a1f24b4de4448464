/*
 * Baseball pool days, each with a zero-based position index.
 */
package com.belvavo.android.core.ui.components.brackets.positions

enum class PoolPosition(val position: Int) {
    DAYONE(0),
    DAYTWO(1),
    DAYTHREE(2),
}
