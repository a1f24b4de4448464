/*
 * Defines the two row kinds a TV schedule can hold: a text header, or a content tile paired with
 * the Epg entry behind it.
 */
package com.belvavo.android.tvschedule.ui

import com.belvavo.android.core.ui.components.contenttiles.ContentTileUI
import com.belvavo.android.core_data.db.epg.Epg

sealed class TvScheduleItem {
    data class HeaderItem(
        val text: String) : TvScheduleItem()

    /**
     * The Epg is kept next to its tile so that a click can report the schedule entry itself, not
     * only what was drawn.
     */
    data class ContentTileItem(
        val contentTileUI: ContentTileUI,
        val epg: Epg) : TvScheduleItem()

}
