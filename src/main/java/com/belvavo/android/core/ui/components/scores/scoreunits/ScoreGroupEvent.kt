/*
 * Defines the closed set of click events that a score group sends through its one callback, each
 * carrying the data its handler needs. Because the class is sealed, a when over these events can
 * cover every case without an else branch.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.vod.Vod

sealed class ScoreGroupEvent {
    data class WatchClickEvent(val epg: Epg?): ScoreGroupEvent()
    data class EpgClickEvent(val epg: Epg?): ScoreGroupEvent()
    data class VodClickEvent(val vod: Vod): ScoreGroupEvent()
    /**
     * Only epg has a default. The event and bracket data are nullable but must be passed
     * explicitly.
     */
    data class DetailsClickEvent(val epg: Epg? = null, val event: Event?, val bracketEventData: BracketEventData?): ScoreGroupEvent()
    data class AlertClickEvent(val event: Event?): ScoreGroupEvent()
    data class StatsClickEvent(val url: String): ScoreGroupEvent()
    /**
     * The schools list defaults to empty and sport defaults to null, so only the network list is
     * required.
     */
    data class NetworkInfoClickEvent(
        val networkList: List<Any>,
        val schools: List<Any> = listOf(),
        val sport: String? = null
    ): ScoreGroupEvent()
}
