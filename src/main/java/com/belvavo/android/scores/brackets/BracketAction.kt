/*
 * Closed set of bracket user actions, each carrying the EPG, VOD or event it targets.
 */
package com.belvavo.android.scores.brackets

import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.vod.Vod

sealed class BracketAction {
    data class PlayEpg(val epg: Epg): BracketAction()
    data class PlayVod(val vod: Vod): BracketAction()
    /**
     * Either field may be null, and nothing here requires that one of them be set.
     */
    data class GoToDetails(val epg: Epg? = null, val event: Event? = null): BracketAction()
    data class AlertClicked(val event: Event): BracketAction()
}
