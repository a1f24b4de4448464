/*
 * Turns a list of loaded bracket events into Epoxy models and sends taps back as BracketAction
 * values through offer. Each observable property compares the new value with the old one and calls
 * requestModelBuild only when they differ, so buildModels reruns from the latest state.
 * isFinalRound and isTournamentOver have no such setter, so a change to them shows only on the
 * next rebuild that something else triggers. buildModels shows a loading card while
 * eventLoadResults is empty. Otherwise it adds one margin group per event, holding the scores list
 * from buildScoresList with any final-round header models in front. Private helpers build score
 * bug rows and action buttons whose listeners offer the matching BracketAction.
 */
package com.belvavo.android.scores.brackets

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.epoxymodels.CenteredHeaderModel_
import com.belvavo.android.core.epoxymodels.CenteredImageModel_
import com.belvavo.android.core.epoxymodels.EpgInfoModel_
import com.belvavo.android.core.epoxymodels.LoadingCardModel_
import com.belvavo.android.core.epoxymodels.ScoreBugCallback
import com.belvavo.android.core.epoxymodels.buildScoresList
import com.belvavo.android.core.extensions.DisplayExtensions
import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.extensions.getEventId
import com.belvavo.android.core.extensions.getGameState
import com.belvavo.android.core.extensions.getGameStatus
import com.belvavo.android.core.extensions.hasLinearOrSchoolNetwork
import com.belvavo.android.core.extensions.shouldShowAlert
import com.belvavo.android.core.extensions.shouldUseWideLayout
import com.belvavo.android.core.ui.MarginModelGroup
import com.belvavo.android.core.ui.components.brackets.positions.BaseballBracketsPositions
import com.belvavo.android.core.util.AsyncEventEpoxyController
import com.belvavo.android.core.util.FavoriteTeamUIColor
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core.util.makeScoreBugModel
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import com.belvavo.android.scores.ScoresPluralIds
import eventstatus.EventStatus
import eventstatus.GameState
import com.belvavo.android.scores.brackets.BracketButtonModel as BracketButtonModel_
import com.belvavo.android.scores.brackets.BracketModelGroupD as BracketButtonModelGroup
import com.belvavo.android.scores.brackets.BracketModelGroupE as BracketButtonRowModelGroup
import com.belvavo.android.scores.brackets.BracketModelGroupF as BracketRowModelGroup

/**
 * The Context is read while the fields below are initialised, to check layout width, and again in
 * every buildModels call. The two margin sets are therefore fixed for the controller's lifetime.
 */
class BracketController(val context: Context) :
    AsyncEventEpoxyController<BracketAction>() {
    /**
     * Each entry becomes one group in buildModels, in list order, and an empty list shows the
     * loader instead. The != check uses equals, so assigning an equal list triggers no rebuild.
     */
    var eventLoadResults: List<EventLoadResult> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Outer margins for the score bug models made in makeBracketRow: 16 dp on every side in the
     * wide layout, 8 dp otherwise, chosen once at construction.
     */
    private val margins = when {
        context.shouldUseWideLayout() -> {
            Margins(
                top = DisplayExtensions.dpToPx(16),
                right = DisplayExtensions.dpToPx(16),
                bottom = DisplayExtensions.dpToPx(16),
                left = DisplayExtensions.dpToPx(16)
            )
        }
        else -> {
            Margins(
                top = DisplayExtensions.dpToPx(8),
                right = DisplayExtensions.dpToPx(8),
                bottom = DisplayExtensions.dpToPx(8),
                left = DisplayExtensions.dpToPx(8)
            )
        }
    }

    /**
     * Positional arguments for the button bar margins; the fourth is 0 dp in both layouts, and the
     * wide layout uses 16 dp for the other three where the narrow one uses 4 or 8 dp.
     */
    private val buttonBarMargins = when {
        context.shouldUseWideLayout() -> {
            Margins(
                DisplayExtensions.dpToPx(16),
                DisplayExtensions.dpToPx(16),
                DisplayExtensions.dpToPx(16),
                DisplayExtensions.dpToPx(0)
            )
        }
        else -> {
            Margins(
                DisplayExtensions.dpToPx(4),
                DisplayExtensions.dpToPx(8),
                DisplayExtensions.dpToPx(4),
                DisplayExtensions.dpToPx(0)
            )
        }
    }

    /**
     * Builds one row group keyed by bracketId, with the score bug first and then buttons chosen by
     * game status. An in-progress game with an on-now EPG on a linear or school network adds an
     * EPG card, then Details and Watch Live. A complete game in the recap or highlight state adds
     * a VOD button, plus Details when an upcoming or basic EPG exists. A delayed, scheduled or
     * NONE game adds Details and Set Alert when shouldShowAlert holds. Every other case returns a
     * row with only the score bug.
     */
    private fun makeBracketRow(
        eventLoadResult: EventLoadResult,
        bracketId: String,
        bracketData: BracketEventData?,
    ): BracketRowModelGroup {
        val models = mutableListOf<EpoxyModel<*>>()

        models.add(
            eventLoadResult.makeScoreBugModel(
                margins,
                bracketData
            )
        )

        when (eventLoadResult.getGameStatus()) {
            EventStatus.IN_PROGRESS -> {
                // Both checks must pass; without an on-now EPG the Watch Live listener would have
                // nothing to play.
                if (eventLoadResult.onNowEpg != null
                    && eventLoadResult.event?.hasLinearOrSchoolNetwork == true
                ) {
                    models.add(makeEpgBracketCard(eventLoadResult))

                    models.add(
                        BracketButtonModelGroup(
                            id = "details-live:${eventLoadResult.getEventId()}",
                            epoxyModels = arrayListOf(
                                this.makeGameDetailsButton(eventLoadResult),
                                this.makeWatchLiveButton(eventLoadResult)
                            )
                        )
                    )
                }
            }

            EventStatus.COMPLETE -> {
                when (eventLoadResult.getGameState()) {
                    GameState.POST_GAME_RECAP,
                    GameState.POST_GAME_HIGHLIGHT -> {
                        val vodRowModels = mutableListOf<EpoxyModel<*>>()
                        vodRowModels.add(makeVodButton(eventLoadResult))
                        // A null or empty upcoming list with no basic EPG leaves the VOD button
                        // alone in its row.
                        if (!eventLoadResult.upcomingEpgs.isNullOrEmpty() ||
                            eventLoadResult.basicEpg != null
                        ) {
                            vodRowModels.add(makeGameDetailsButton(eventLoadResult))
                        }
                        // The wide layout, or a lone VOD button, uses the row group type. For
                        // example, a phone showing a recap plus Details has size 2 and is not
                        // wide, so it takes the else branch.
                        if (context.shouldUseWideLayout() || vodRowModels.size == 1) {
                            models.add(
                                BracketButtonRowModelGroup(
                                    id = "HIGHLIGHTS_DETAILS_GROUP:${eventLoadResult.event?.eventId}",
                                    epoxyModels = vodRowModels
                                )
                            )
                        } else {
                            models.add(
                                BracketButtonModelGroup(
                                    id = "HIGHLIGHTS_DETAILS_GROUP:${eventLoadResult.event?.eventId}",
                                    epoxyModels = vodRowModels
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
            EventStatus.DELAYED, EventStatus.SCHEDULED, EventStatus.NONE -> {
                if (eventLoadResult.shouldShowAlert()) {
                    // Both branches carry the same two buttons under the same id; only the group
                    // type follows the layout width.
                    if (context.shouldUseWideLayout()) {
                        models.add(
                            BracketButtonRowModelGroup(
                                id = "details-alert:${eventLoadResult.getEventId()}",
                                epoxyModels = arrayListOf(
                                    makeGameDetailsButton(eventLoadResult),
                                    makeSetAlertButton(eventLoadResult)
                                )
                            )
                        )
                    } else {
                        models.add(
                            BracketButtonModelGroup(
                                id = "details-alert:${eventLoadResult.getEventId()}",
                                epoxyModels = arrayListOf(
                                    makeGameDetailsButton(eventLoadResult),
                                    makeSetAlertButton(eventLoadResult)
                                )
                            )
                        )
                    }
                }
            }
            else -> {}
        }

        return BracketRowModelGroup(
            id = bracketId,
            epoxyModels = models
        )
    }

    /**
     * Supplies the champion logo for the final-round banner; a different school triggers a
     * rebuild.
     */
    var winningSchool: School? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Primary color for the champion banner background; buildModels builds the banner only when
     * this is non-null.
     */
    var winningSchoolColor: FavoriteTeamUIColor? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Plain fields with no rebuild trigger, so set them before or along with a property that calls
     * requestModelBuild.
     */
    var isFinalRound: Boolean = false
    var isTournamentOver: Boolean = false

    /**
     * Returns null when there is no winning school, no images or no small image; buildModels
     * treats null and an empty string the same way.
     */
    private fun getWinningSchoolLogo(): String? {
        return winningSchool?.images?.small
    }

    /**
     * Card for an in-progress game. The subtitle is set only when the on-now EPG has a small
     * image, and the retry callback offers PlayEpg only while an on-now EPG exists.
     */
    private fun makeEpgBracketCard(
        eventLoadResult: EventLoadResult
    ): EpgInfoModel_ {
        return EpgInfoModel_().apply {
            setTitle("EPG:" + eventLoadResult.event?.eventId)
            eventLoadResult.onNowEpg?.images?.small?.let {
                setSubtitle(it)
            }
            setImage(eventLoadResult.getGameState())
            setExpanded(false)
            setOnRetry {
                eventLoadResult.onNowEpg?.let {
                    offer(BracketAction.PlayEpg(it))
                }
            }
        }
    }

    private fun makeGameDetailsButton(
        eventLoadResult: EventLoadResult
    ): BracketButtonModel_ {
        return BracketButtonModel_().apply {
            id("details_button:${eventLoadResult.getEventId()}")
            type(GameActionButton.ButtonType.DETAILS)
            listener {
                val onNow = eventLoadResult.onNowEpg
                val upcoming = eventLoadResult.upcomingEpgs?.firstOrNull()
                val basic = eventLoadResult.basicEpg
                // The EPG is chosen at tap time from the captured result, in this order: on-now,
                // then the first upcoming, then basic, and the event only as the last fallback,
                // which may itself be null.
                when {
                    onNow != null -> offer(BracketAction.GoToDetails(epg = onNow))
                    upcoming != null -> offer(BracketAction.GoToDetails(epg = upcoming))
                    basic != null -> offer(BracketAction.GoToDetails(epg = basic))
                    else -> offer(BracketAction.GoToDetails(event = eventLoadResult.event))
                }
            }
            margins(buttonBarMargins)
        }
    }

    /**
     * The tap is dropped when the result has no event.
     */
    private fun makeSetAlertButton(
        eventLoadResult: EventLoadResult
    ): BracketButtonModel_ {
        return BracketButtonModel_().apply {
            id("SET_ALERT:${eventLoadResult.event?.eventId}" + Math.random())
            type(GameActionButton.ButtonType.SET_ALERT)
            listener {
                eventLoadResult.event?.let {
                    offer(BracketAction.AlertClicked(it))
                }
            }
        }
    }

    private fun makeVodButton(
        eventLoadResult: EventLoadResult,
    ): BracketButtonModel_ {
        return BracketButtonModel_().apply {
            id("HIGHLIGHTS:${eventLoadResult.event?.eventId} model")
            // Only POST_GAME_HIGHLIGHT gets HIGHLIGHTS; every other state, POST_GAME_RECAP
            // included, gets RECAP.
            type(if (eventLoadResult.getGameState() == GameState.POST_GAME_HIGHLIGHT)
                GameActionButton.ButtonType.HIGHLIGHTS else
                GameActionButton.ButtonType.RECAP
            )
            listener {
                // If getBestVod returns null at tap time, the tap offers nothing.
                eventLoadResult.getBestVod()?.let {
                    offer(BracketAction.PlayVod(it))
                }
            }
            margins(buttonBarMargins)
        }
    }

    private fun makeWatchLiveButton(
        eventLoadResult: EventLoadResult
    ): BracketButtonModel_ {
        return BracketButtonModel_().apply {
            id("watch_live_button:${eventLoadResult.getEventId()}")
            type(GameActionButton.ButtonType.LIVE)
            listener {
                // The on-now EPG is read when the button is tapped, not when it is built, so a
                // stale result with no EPG offers nothing.
                eventLoadResult.onNowEpg?.let {
                    offer(BracketAction.PlayEpg(it))
                }
            }
            margins(buttonBarMargins)
        }
    }

    /**
     * Assigning the same string again skips the rebuild.
     */
    var tournamentLogo: String = ""
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Keyed by event id. buildModels looks up each event with getEventId and passes null to
     * buildScoresList when no entry matches.
     */
    var bracketEventDataMap: Map<String, BracketEventData> = emptyMap()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Runs after each requestModelBuild. Empty results return early with a single loader under a
     * fixed id, so no headers or groups are added while loading.
     */
    override fun buildModels() {
        if (eventLoadResults.isEmpty()) {
            val loader = LoadingCardModel_()
            loader.idString("bracket_loader")
            add(loader)
            return
        }

        // Header models placed in front of every bracket group in the final round
        val sectionModels = mutableListOf<EpoxyModel<*>>()

        // Outside the final round no header is built. During it, a running tournament gets the
        // championship label. A finished one gets the champion label and banner only when the
        // winning school has a non-empty small logo and a color is set; otherwise no header
        // appears.
        if (isFinalRound) {
            if (!isTournamentOver) {
                CenteredHeaderModel_()
                    .id("tournament_championship_label")
                    .textAttribute("Tournament Championship")
                    .textStyle(ScoresPluralIds.firstId)
                    .allCaps(true)
                    .also { sectionModels.add(it) }
            } else if (getWinningSchoolLogo().isNullOrEmpty().not() && winningSchoolColor != null) {
                CenteredHeaderModel_()
                    .id("tournament_championship_label")
                    .textAttribute("Tournament Champion")
                    .textStyle(ScoresPluralIds.firstId)
                    .allCaps(true)
                    .also { sectionModels.add(it) }
                // The banner holds a 90 by 90 image inside a layout 112 high; the color and image
                // are set only when present, which the enclosing check already guarantees.
                CenteredImageModel_()
                    .idText("tournament_champion_banner")
                    .apply {
                        winningSchoolColor?.let {
                            backgroundColor(it.primary)
                        }
                    }
                    .imageHeight(90)
                    .imageWidth(90)
                    .layoutHeight(112)
                    .apply {
                        getWinningSchoolLogo()?.let {
                            imageSource(it)
                        }
                    }
                    .also { sectionModels.add(it) }
            }
        }

        // One group per event, in the order of eventLoadResults.
        for (eventLoadResult in eventLoadResults) {
            val scoreBugModels = arrayListOf<EpoxyModel<*>>(
                buildScoresList(
                    context,
                    context.shouldUseWideLayout(),
                    eventLoadResult,
                    bracketEventDataMap[eventLoadResult.getEventId()],
                    object : ScoreBugCallback {
                        override fun showStats(
                            offNetworkUrl: String,
                            offNetworkName: String,
                            schools: List<*>,
                            sport: String
                        ) {
                            // Off-network links are ignored in brackets
                            return
                        }

                        override fun showBracketPosition(
                            bracketId: String,
                            baseballBracketPositions: BaseballBracketsPositions
                        ) {
                            // Baseball positions are ignored in brackets
                            return
                        }

                        // The remaining callbacks map directly onto BracketAction values, and
                        // showEvent becomes AlertClicked.
                        override fun showEpg(epg: Epg) {
                            offer(BracketAction.PlayEpg(epg))
                        }

                        override fun showEvent(event: Event) {
                            offer(BracketAction.AlertClicked(event))
                        }

                        override fun showVod(vod: Vod) {
                            offer(BracketAction.PlayVod(vod))
                        }

                        override fun showDetails(epg: Epg?, event: Event?) {
                            offer(BracketAction.GoToDetails(epg, event))
                        }
                    }
                )
            )

            // Inserting at index 0 keeps the header order, label then banner, ahead of the scores
            // list.
            if (isFinalRound) {
                scoreBugModels.addAll(0, sectionModels)
            }

            // The group is keyed by the event id, has zero margins on every side and is added to
            // this controller.
            MarginModelGroup(
                eventLoadResult.event?.eventId ?: "",
                scoreBugModels,
                Margins(
                    top = DisplayExtensions.dpToPx(0),
                    right = DisplayExtensions.dpToPx(0),
                    bottom = DisplayExtensions.dpToPx(0),
                    left = DisplayExtensions.dpToPx(0)
                ),
            ).addTo(this)
        }
    }
}
