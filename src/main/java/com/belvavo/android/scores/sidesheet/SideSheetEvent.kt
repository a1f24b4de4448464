/*
 * Events the side sheet sends: a tap on the favorites prompt, or a sport chosen.
 */
package com.belvavo.android.scores.sidesheet

import com.belvavo.android.core_data.db.sport.Sport

sealed class SideSheetEvent {
  object FavoritesClicked : SideSheetEvent()
  data class OnSportSelected(val sport: Sport) : SideSheetEvent()
}
