/*
 * Times at which a team alert can fire, each with a parse id, a display label and a sort order.
 */
package com.belvavo.android.core_data.db.alerts

enum class TeamAlertType(val id: String, val uiName: String, val order: Int) {
    START("Start", "Game Start", 0),
    CLOSE("Close", "Close Game", 1),
    FINAL("Final", "Final Score", 2),
    HIGHLIGHTS("Highlights", "Highlights & News", 3)
}
