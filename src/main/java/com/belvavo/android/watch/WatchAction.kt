/*
 * Models a closed set of actions, each carrying its own data; because the class is sealed, a
 * `when` over it can cover every subclass without an else branch.
 */
package com.belvavo.android.watch

import com.belvavo.android.core.ui.components.brackets.positions.BaseballBracketsPositions
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.sport.Sport

sealed class WatchAction {
    /**
     * All three fields default to null, so callers may pass any subset of them.
     */
    data class ToDetails(
        val epg: Epg? = null,
        val event: Event? = null,
        val sport: Sport? = null,
    ) : WatchAction()
    data class ToBasketballBracket(private val bracketId: String, val sportId: Int) : WatchAction()
    data class ToBaseballBracket(val bracketId: String, val baseballBracketPositions: BaseballBracketsPositions) : WatchAction()
    data class OnWatchEPG(val epg: Epg, val earlyTuneIn: Boolean = false) : WatchAction()
    /**
     * The url is nullable, so a handler must cope with an alert that has no link.
     */
    data class OnNewsAlertClicked(val url: String?) : WatchAction()
    data object DismissNewsAlert: WatchAction()
    data object ToFavorites : WatchAction()
    data object ToTVSchedule : WatchAction()
}
