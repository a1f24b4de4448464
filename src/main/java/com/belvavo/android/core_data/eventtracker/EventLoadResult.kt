/*
 * Holds everything loaded for one event: the event, its context, the current and upcoming guide
 * entries, on-demand videos and an optional basic entry.
 */
package com.belvavo.android.core_data.eventtracker

import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.db.vod.Vod

data class EventLoadResult(
    val event: Event?,
    val eventContext: EventContext?,
    val onNowEpg: Epg?,
    val upcomingEpgs: List<Epg>?,
    val vods: List<Vod>?,
    val basicEpg: Epg? = null
)
