/*
 * Builds the Epoxy models for a team schedule from eventLoadResults and showNoResults. Each setter
 * requests a rebuild only when the new value differs. A non-empty result list gives one margin
 * group per distinct event, holding a score bug and an optional call-to-action card. Clicks on
 * that card are offered as ScheduleEvent values through the base controller. An empty list shows
 * either a no-results card or a loading card.
 */
package com.belvavo.android.core.teamschedule

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.belvavo.android.core.epoxymodels.EpgCtaModel
import com.belvavo.android.core.epoxymodels.GridSpanLookup
import com.belvavo.android.core.epoxymodels.LoadingCardModel
import com.belvavo.android.core.epoxymodels.NoResultsFoundModel
import com.belvavo.android.core.extensions.createInsets
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.extensions.getGameState
import com.belvavo.android.core.extensions.hasDetails
import com.belvavo.android.core.extensions.hasVods
import com.belvavo.android.core.extensions.shouldShowAlert
import com.belvavo.android.core.extensions.shouldUseWideLayout
import com.belvavo.android.core.ui.MarginModelGroup
import com.belvavo.android.core.util.AsyncEventEpoxyController
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core.util.makeScoreBugModel
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import eventstatus.GameState as EventStatus
import app.navigation.StringResources
import app.mapping.formatDateTime
import java.text.DateFormat
import java.util.Calendar
import java.util.UUID

class TeamScheduleController(
    val context: Context
) : AsyncEventEpoxyController<ScheduleEvent>() {

    var showNoResults = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var eventLoadResults = emptyList<EventLoadResult>()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        if (eventLoadResults.isNotEmpty()) {
            // The sort key is the formatted text, so the order follows string comparison of
            // formatDateTime output. Events with no start time are keyed by the current date-time
            // text.
            eventLoadResults.distinct().asSequence().sortedBy {
                it.event?.eventDate?.startTime?.formatDateTime()
                    ?: DateFormat.getDateTimeInstance().format(Calendar.getInstance().time)
            }.forEachIndexed { index, event ->
                val models = arrayListOf<EpoxyModel<*>>()

                // The game state comes from the first content type of the last VOD. For example, a
                // type of "Recap" lowercases to "recap" and gives POST_GAME_RECAP, and no VOD
                // falls through to getGameState().
                val bestVod = event.vods?.lastOrNull()
                val bestContent = bestVod?.contentTypes?.firstOrNull()?.type?.lowercase()

                val gameState = when (bestContent) {
                    "recap" -> EventStatus.POST_GAME_RECAP
                    "highlights" -> EventStatus.POST_GAME_HIGHLIGHT
                    else -> event.getGameState()
                }

                models.add(
                    event.makeScoreBugModel()
                )

                // The CTA card is added only if the event has details, has VODs, or should show an
                // alert.
                if (
                    event.hasDetails() ||
                    event.hasVods() ||
                    event.shouldShowAlert()
                ) {
                    models.add(
                        EpgCtaModel().apply {
                            event.event?.let { eventId(it.eventId) }
                            eventStatus(gameState)
                            if (event.shouldShowAlert()) {
                                // The watch listener is attached only for alert-eligible events,
                                // so other cards have no watch action.
                                watchListener {
                                    event.event?.let { offer(ScheduleEvent.Alert(it)) }
                                }
                            }
                            // A LIVE badge opens the on-now EPG entry. Any other badge opens
                            // getBestVod(), which is separate from the VOD chosen above.
                            listener { badgeState ->
                                when (badgeState) {
                                    EventStatus.LIVE -> {
                                        event.onNowEpg?.let { offer(ScheduleEvent.Live(it)) }
                                    }
                                    else -> {
                                        event.getBestVod()?.let { offer(ScheduleEvent.Vod(it)) }
                                    }
                                }
                            }
                            margins(
                                Margins(
                                    dpToPx(8),
                                    dpToPx(8),
                                    dpToPx(8),
                                    dpToPx(8)
                                )
                            )
                        }
                    )
                }

                // A random UUID in the id makes every rebuild produce new ids, so Epoxy treats
                // each group as a new model.
                MarginModelGroup(
                    id = "schedule scoreBug:${event.event?.eventId}, ${UUID.randomUUID()}",
                    models = models,
                    margins = if (context.shouldUseWideLayout()) {
                        // The wide layout takes its insets from the item's position. The narrow
                        // layout uses a fixed 8dp side margin.
                        context.createInsets(index)
                    } else {
                        Margins(dpToPx(8), dpToPx(0), dpToPx(8), dpToPx(0))
                    },
                    spanSizeOverride = GridSpanLookup.createAdaptive(context)
                ).addTo(this)
            }
        } else if (showNoResults) {
            // This shows only when there are no results and showNoResults is true. Otherwise the
            // loading card stays.
            add(
                NoResultsFoundModel().apply {
                    id("team_schedule_no_games")
                    color(StringResources.teamScheduleNoGames)
                    size(StringResources.teamScheduleNoGamesDetail)
                }
            )
        } else {
            LoadingCardModel().apply { idString("loading") }.addTo(this)
        }
    }
}
