/*
 * Events a sport picker emits: a sport chosen at an index, or selection cleared.
 */
package com.belvavo.android.scores

import com.belvavo.android.core_data.db.sport.Sport

sealed class SportSelection {
    data class OnSportSelected(val sport: Sport, val index: Int) : SportSelection()
    object OnSelectionCleared : SportSelection()
}
