/*
 * Builds EPG schedule cards for an Epoxy list. Each function fills one card model from an Epg
 * entry, wraps it in a MarginModelGroup keyed by epgId with the given margins and span override,
 * and adds that group to the calling controller. addOnNowEpgCard builds an EpgCardRowModel with an
 * optional sport-prefixed title and a fallback across image sizes. addEpgCardWithTinyImage builds
 * an EpgRowModel that uses only the tiny image. Both order the two school logos by the homeTeam
 * flag and turn card clicks into EventScreenState values for the caller's listener.
 */
package com.belvavo.android.core.extensions

import com.airbnb.epoxy.EpoxyModel
import com.belvavo.android.core.alerts.event.ui.EventScreenState
import com.belvavo.android.core.epoxymodels.EpgCardRowModel
import com.belvavo.android.core.epoxymodels.EventAlerts
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.airbnb.epoxy.EpoxyController
import com.belvavo.android.core.epoxymodels.EpgRowModel
import com.belvavo.android.core.epoxymodels.EpgRowView
import com.belvavo.android.core.ui.MarginModelGroup
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core_data.db.epg.Epg
import app.mapping.second
import eventstatus.GameState as EventStatus2

fun EpoxyController.addOnNowEpgCard(
    onNow: Epg,
    eventStatus: EventStatus2,
    showSportLabel: Boolean = false,
    spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback? = null,
    margins: Margins = Margins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0)),
    listener: (EventScreenState) -> Unit
) {
    val epgId = onNow.epgId
    val cardRow = EpgCardRowModel()
    cardRow.idString(onNow.slotId)
    cardRow.eventStatus(eventStatus)
    onNow.event?.eventId?.let {
        cardRow.eventId(it)
    }

    // Only the first sport's menuLabel is read. An empty sports list or a null label leaves the
    // plain title below.
    val sport = onNow.sports.firstOrNull()?.menuLabel

    if (showSportLabel && sport != null) {
        cardRow.title("$sport: ${onNow.epgTitle}")
    } else {
        cardRow.title(onNow.epgTitle ?: "")
    }

    val images = onNow.images
    // Medium is preferred, then small, large and tiny. If images is null or every size is null,
    // the thumbnail is an empty string.
    cardRow.thumbnail(images?.medium ?: images?.small ?: images?.large ?: images?.tiny ?: "")
    // The first logo slot shows the away team, the second the home team
    val school1 = if (onNow.schools.firstOrNull()?.homeTeam == true) onNow.schools.firstOrNull() else onNow.schools.second()
    val school2 = if (onNow.schools.firstOrNull()?.homeTeam == true) onNow.schools.second() else onNow.schools.firstOrNull()
    cardRow.school1(school2?.images?.small)
    cardRow.school2(school1?.images?.small)
    cardRow.status(onNow.formatAirTime(true))
    // Image and watch clicks both report ErrorState, a title click reports EmptyState, an alert
    // click reports LoadingState, and a null action reports nothing.
    cardRow.listener { action ->

        when (action) {
            EventAlerts.CardAction.ImageClick -> {
                listener.invoke(EventScreenState.ErrorState)
            }

            EventAlerts.CardAction.TitleClick -> {
                listener.invoke(EventScreenState.EmptyState)
            }

            EventAlerts.CardAction.WatchClick -> {
                listener.invoke(EventScreenState.ErrorState)
            }

            EventAlerts.CardAction.AlertClick -> {
                listener.invoke(EventScreenState.LoadingState)
            }

            null -> {
            }
        }
    }

    MarginModelGroup(epgId, arrayListOf<EpoxyModel<*>>(cardRow), margins, spanSizeOverride).addTo(this)
}

fun EpoxyController.addEpgCardWithTinyImage(
    onNow: Epg,
    eventStatus: EventStatus2,
    spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?,
    margins: Margins,
    listener: (EventScreenState) -> Unit
) {
    val epgId = onNow.epgId
    val rowModel = EpgRowModel()
    rowModel.idString(onNow.slotId.orEmpty())
    rowModel.eventStatus(eventStatus)
    onNow.event?.eventId?.let {
        rowModel.eventId(it)
    }
    rowModel.title(onNow.epgTitle ?: "")

    val images = onNow.images
    // Only the tiny image is used, with an empty string when it or images is null.
    rowModel.thumbnail(images?.tiny ?: "")

    // The first logo slot shows the away team, the second the home team
    val school1 = if (onNow.schools.firstOrNull()?.homeTeam == true) onNow.schools.firstOrNull() else onNow.schools.second()
    val school2 = if (onNow.schools.firstOrNull()?.homeTeam == true) onNow.schools.second() else onNow.schools.firstOrNull()
    rowModel.school1(school2?.images?.small)
    rowModel.school2(school1?.images?.small)
    // Action taps report ErrorState, title taps EmptyState and alert taps LoadingState; a null
    // action reports nothing.
    rowModel.listener { action: EpgRowView.ClickAction? ->

        when (action) {
            EpgRowView.ClickAction.ActionTap -> {
                listener.invoke(EventScreenState.ErrorState)
            }

            EpgRowView.ClickAction.TitleTap -> {
                listener.invoke(EventScreenState.EmptyState)
            }

            EpgRowView.ClickAction.AlertTap -> {
                listener.invoke(EventScreenState.LoadingState)
            }

            null -> {
            }
        }
    }
    MarginModelGroup(epgId, arrayListOf<EpoxyModel<*>>(rowModel), margins, spanSizeOverride).addTo(this)
}
