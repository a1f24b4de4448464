/*
 * Builds the Epoxy model group for an event's score area: a score bug header followed by optional
 * EPG info, VOD thumbnail and call-to-action row models. Nullable builder lambdas are filled in
 * first: EPG-based ones from the on-now EPG, VOD-based ones for events not in progress, and an
 * upcoming CTA when there is neither EPG nor VOD. Only then are models created and added, in an
 * order that depends on the tablet flag. Clicks are routed to the optional ScoreBugCallback, so
 * with a null callback the rows render but do nothing.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.TimeFormatExtensions.formatDuration
import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.extensions.getGameState
import com.belvavo.android.core.extensions.getGameStatus
import com.belvavo.android.core.extensions.isAlertEligible
import com.belvavo.android.core.extensions.isSchoolBroadcast
import com.belvavo.android.core.extensions.shouldShowAlert
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core.util.makeScoreBugModel
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import eventstatus.GameState as EventStatus
import eventstatus.EventStatus as GameStatus
import app.mapping.isRankEligible
import java.util.Locale

fun EpoxyController.buildScoresList(context: Context, tablet: Boolean, eventLoadResult: EventLoadResult, data: BracketEventData?, callback: ScoreBugCallback?): MarginedModelGroup {
    val models = arrayListOf<EpoxyModel<*>>()
    // Tablets get 16dp on every side and phones get 8dp; the same Margins object is passed to the
    // header, the CTA rows and the returned group.
    val defaultMargins = if (tablet) {
        Margins(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
    } else {
        Margins(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
    }

    // This flag picks the branch: the EPG info model only for live events, and the VOD thumbnail
    // only for events that are not live.
    val isInProgress = eventLoadResult.getGameStatus() == GameStatus.IN_PROGRESS
    // A builder left null means its model is never added; watchInfo can be reassigned by a later
    // branch, so the last branch that applies decides the CTA.
    var moreInfo: ((EpoxyModelBuilder) -> Unit)? = null
    var watchInfo: ((EpgRowModelBuilder) -> Unit)? = null

    // Pull the EPG info
    eventLoadResult.onNowEpg?.let { epg ->
        // In-progress events get the EPG info model
        if (isInProgress) {
            // Set only for in-progress events, so it never coexists with vodInfo.
            moreInfo = fun EpoxyModelBuilder.() {
                setTitle("epgInfo:${epg.epgId}")
                epg.images?.small?.let {
                    setSubtitle(it)
                }
                setImage(eventLoadResult.getGameState())
                setExpanded(false)
                setLoading(false)
                setOnRetry { callback?.showEpg(epg) }
                setOnClick { eventLoadResult.event?.let { callback?.showEvent(it) } }
            }
        }

        // This EPG CTA survives only if the VOD branch does not run; a finished event with both an
        // on-now EPG and a VOD gets the VOD CTA instead.
        if (eventLoadResult.shouldShowAlert()) {
            watchInfo = fun EpgRowModelBuilder.() {
                title("epgCta:${epg.epgId}")
                eventStatus(eventLoadResult.getGameState())
                // When the EPG has no event, an empty id is passed rather than leaving it unset.
                eventId(epg.event?.eventId ?: "")
                margins(defaultMargins)
                // No watch listener for school broadcasts
                if (!epg.isSchoolBroadcast()) {
                    watchListener { eventLoadResult.event?.let { callback?.showEvent(it) } }
                }
                showStatusLabel(false)
                listener { callback?.showEpg(epg) }
                watchListenerSetter {
                    callback?.showDetails(epg, null)
                }
            }
        }
    }

    // Pull the recap & highlight info
    var vodInfo: ((VodThumbnailModelBuilder) -> Unit)? = null
    if (!isInProgress) {
        // The event's own best VOD wins, and the bracket data's highlights video is the fallback.
        val vod = eventLoadResult.getBestVod() ?: data?.highlightsVideo
        vod?.let { vodObj ->
            vodInfo = fun VodThumbnailModelBuilder.() {
                idString("vodInfo:${vodObj.id}")
                vodObj.images?.small?.let {
                    thumbnail(it)
                }
                duration(formatDuration(vodObj.duration))
                trendRank(isRankEligible(vodObj.trendingRank, AppConfigStore.trendingSettings))
                watchListener { callback?.showVod(vodObj) }
            }

            // Matching is case-insensitive through Locale.ROOT, so a first content type of "Recap"
            // gives POST_GAME_RECAP; an empty contentTypes list or any other type falls back to
            // the event's game state.
            val state = when (vodObj.contentTypes.firstOrNull()?.type?.lowercase(Locale.ROOT)) {
                "recap" -> EventStatus.POST_GAME_RECAP
                "highlights" -> EventStatus.POST_GAME_HIGHLIGHT
                else -> eventLoadResult.getGameState()
            }

            watchInfo = fun EpgRowModelBuilder.() {
                title("vodCta:${vodObj.id}")
                eventStatus(state)
                eventLoadResult.event?.let { eventId(it.eventId) }
                listener { callback?.showVod(vodObj) }
                watchListenerSetter {
                    // Details open from the basic EPG when one exists; otherwise they open from
                    // the raw event.
                    if (eventLoadResult.basicEpg != null) {
                        callback?.showDetails(eventLoadResult.basicEpg, null)
                    } else {
                        callback?.showDetails(null, eventLoadResult.event)
                    }
                }
                margins(defaultMargins)
            }
        }
    }

    // If we don't have either an EPG or VOD, show the upcoming event info
    if (eventLoadResult.getBestVod() == null && data?.highlightsVideo == null && eventLoadResult.onNowEpg == null) {
        // The guard requires no best VOD, no highlights video and no on-now EPG, so this branch
        // never overwrites a CTA from the earlier branches.
        watchInfo = fun EpgRowModelBuilder.() {
            title("upcomingCta:${eventLoadResult.event?.eventId}")
            eventStatus(eventLoadResult.getGameState())
            eventLoadResult.event?.let { eventId(it.eventId) }

            val network = eventLoadResult.event?.broadcastInfo?.broadcastNetworks?.firstOrNull()
            // The network stats link appears only for events that are not alert-eligible and that
            // list at least one broadcast network; each missing network field becomes an empty
            // string.
            if (!eventLoadResult.isAlertEligible() && network != null) {
                time(network.abbr ?: "")
                showDivider(true)
                listener {
                    callback?.showStats(
                        network.url ?: "",
                        network.name ?: "",
                        eventLoadResult.event?.eventSchools?.map { el -> el.name ?: "" } ?: emptyList<String>(),
                        eventLoadResult.event?.sport?.sportName ?: ""
                    )
                }
            }

            if (eventLoadResult.shouldShowAlert()) {
                watchListener { eventLoadResult.event?.let { callback?.showEvent(it) } }
            }
            watchListenerSetter {
                if (eventLoadResult.basicEpg != null) {
                    callback?.showDetails(eventLoadResult.basicEpg, null)
                } else {
                    callback?.showDetails(null, eventLoadResult.event)
                }
            }
            margins(defaultMargins)
        }
    }

    // Provide the header
    models.add(eventLoadResult.makeScoreBugModel(defaultMargins, data, callback))

    // On tablets the CTA comes before the info models
    if (tablet) {
        // With no info or VOD model, a tablet shows the CTA alone, preceded by a hidden spacer.
        if (moreInfo == null && vodInfo == null) {
            watchInfo?.also { watch ->
                // Hidden spacer ahead of the lone CTA
                EmptySpaceModel().markHidden().also { models.add(it) }
                EpgCtaModel_().apply(watch).also(models::add)
            }
        } else {
            // Tablet order is CTA, then EPG info, then VOD thumbnail.
            watchInfo?.also { watch -> EpgCtaModel_().apply(watch).also(models::add) }
            moreInfo?.also { more -> EpgInfoModel_().apply(more).also(models::add) }
            vodInfo?.also { vod -> VodThumbnailModel_().apply(vod).also(models::add) }
        }
    } else {
        // Phone order puts the info and VOD models first and the CTA last.
        moreInfo?.also { info -> EpgInfoModel_().apply(info).also(models::add) }
        vodInfo?.also { info -> VodThumbnailModel_().apply(info).also(models::add) }
        watchInfo?.also { info -> EpgCtaModel_().apply(info).also(models::add) }
    }

    // The group id combines the event id and the tablet flag, so phone and tablet layouts of the
    // same event get distinct ids.
    return MarginedModelGroup("${eventLoadResult.event?.eventId}:scores_list_group[tablet:$tablet]", defaultMargins, models)
}
