/*
 * Builds the video screen's scrolling list with Epoxy: a top spacer, a "Set Alerts" section for
 * the away and home teams, and live and upcoming program cards grouped under day headers. Callers
 * push data through the setters and updateLiveAndUpcomingEpgs; each stores the value and requests
 * a rebuild, and buildModels then reads whatever fields are current. Taps on cards and alert
 * toggles become VideoEvent values handed to offer, so the controller emits events rather than
 * acting on them. Each section switches between a wide layout with column-dependent margins and a
 * narrow layout with margins on both sides.
 */
package com.belvavo.android.videoplayer.common

import android.content.Context
import com.belvavo.android.core.alerts.event.ui.EventScreenState
import com.belvavo.android.core.alerts.team.TeamAlertsModel
import com.belvavo.android.core.alerts.team.ui.TeamAlertsListener
import com.belvavo.android.core.epoxymodels.EmptySpaceModel_
import com.belvavo.android.core.epoxymodels.GridSpanLookup
import com.belvavo.android.core.extensions.addEpgCardWithTinyImage
import com.belvavo.android.core.extensions.addOnNowEpgCard
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.getScheduleEventStatus
import com.belvavo.android.core.extensions.getTeamAlertTypes
import com.belvavo.android.core.extensions.shouldUseWideLayout
import com.belvavo.android.core.util.AsyncEventEpoxyController
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core.util.Team
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.videoplayer.DimenIds
import com.belvavo.android.videoplayer.common.VideoEvent.OnEventAlertChange
import com.belvavo.android.videoplayer.common.VideoEvent.OnTeamAlertChange
import com.belvavo.android.videoplayer.common.VideoEvent.PlayEpg
import app.mapping.ProgramStatus
import app.mapping.formatPattern
import app.mapping.isLeftColumn
import app.mapping.toProgramStatus
import java.time.OffsetDateTime

open class ContentController(val context: Context) : AsyncEventEpoxyController<VideoEvent>() {
    /**
     * Program listings keyed by day. The keys are sorted at build time, so the map's own order
     * does not matter.
     */
    private var liveAndUpcomingEpg: Map<OffsetDateTime, List<Epg>> = mapOf()

    /**
     * Either team may be null; the alert section is skipped only when both are.
     */
    private var awayTeam: Team? = null
    private var homeTeam: Team? = null
    private var homeAlerts = listOf<TeamAlert>()
    private var awayAlerts = listOf<TeamAlert>()

    /**
     * if liveAndUpcomingEpgs contains a LIVE epg
     * return true
     */
    private fun liveEpgAvailable(upcomingEpg: Map<OffsetDateTime, List<Epg>>): Boolean {
        if (upcomingEpg.isNotEmpty()) {
            for ((_, list) in upcomingEpg) {
                for (epg in list) {
                    if (epg.programTimes.any { it.toProgramStatus() == ProgramStatus.LIVE }) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun buildLiveAndUpcomingEpgModels() {
        // An empty map adds no headers, no cards and no bottom spacer.
        if (liveAndUpcomingEpg.isEmpty()) return

        val margin = context.resources.getDimension(DimenIds.listMargin).toInt()

        //Sort the day keys to be in ascending order, so that we don't display them in random order
        val sortedDays = liveAndUpcomingEpg.keys.toList().sorted()

        // Process each day
        for (day in sortedDays) {
            // Each day gets its own header. The styled key embeds the day's value, and the visible
            // text shows the weekday, the month name and the day of the month.
            val dayHeaderModel =
                VideoContentHeaderModel().setStyledText("epg_content_upcoming_$day")
                    .setText(day.formatPattern("EEEE, MMMM d"))
            add(dayHeaderModel)

            //Order the epgs based on their "start time" in accending order and add to epoxy controller as builder objects
            val dailyEpgs = liveAndUpcomingEpg[day]?.sortedWith(StartTimeComparator())

            dailyEpgs?.forEachIndexed { index, epg ->
                if (context.shouldUseWideLayout()) {
                    // In the wide layout, left-column cards get the list margin on their left edge
                    // and all other cards get it on their right edge; every other edge is 0 dp.
                    val margins = if (index.isLeftColumn()) {
                        Margins(margin, dpToPx(0), dpToPx(0), dpToPx(0))
                    } else {
                        Margins(dpToPx(0), dpToPx(0), margin, dpToPx(0))
                    }

                    addOnNowEpgCard(
                        epg,
                        epg.getScheduleEventStatus(),
                        spanSizeOverride = GridSpanLookup.createAdaptive(context),
                        margins = margins
                    ) { event ->
                        when {
                            event == EventScreenState.LoadingState -> offer(OnEventAlertChange(epg))
                            event == EventScreenState.ErrorState && epg.onNow -> offer(PlayEpg(epg))
                        }
                    }
                } else {
                    addEpgCardWithTinyImage(
                        epg,
                        epg.getScheduleEventStatus(),
                        spanSizeOverride = GridSpanLookup.createAdaptive(context),
                        margins = Margins(left = margin, right = margin)
                    ) { event ->
                        when {
                            event == EventScreenState.ErrorState -> offer(PlayEpg(epg))
                            event == EventScreenState.LoadingState && !epg.onNow -> offer(OnEventAlertChange(epg))
                        }
                    }
                }
            }
        }

        //Add a margin at the bottom to add some margin below the 'Upcoming Schedule' section
        val marginSpace = EmptySpaceModel_().idText("margin_below_upcoming_epg").backgroundColor(
            margin
        )
        add(marginSpace)
    }

    /**
     * The call order is the on-screen order: spacer, then alerts, then the schedule.
     */
    override fun buildModels() {
        topMargin()
        buildTeamAlertModels()
        buildLiveAndUpcomingEpgModels()
    }

    fun buildTeamAlertModels() {
        if (homeTeam == null && awayTeam == null) return

        //Add a header containing the text "Set Alerts"
        val setAlertHeaderModel =
            VideoContentHeaderModel().setStyledText("epg_content_set_alerts").setText("Set Alerts")
        add(setAlertHeaderModel)

        val margin = context.resources.getDimension(DimenIds.listMargin).toInt()

        // The away team comes first. In the wide layout it keeps only a left margin and the home
        // team only a right margin, matching the schedule cards; the narrow layout gives both
        // teams margins on both sides.
        awayTeam?.let { team ->
            val awayTeamAlertModel = TeamAlertsModel().apply {
                id("away_team_alert")
                setTeam(team)
                setDisabledAlertTypes(team.getTeamAlertTypes())
                if (context.shouldUseWideLayout()) {
                    setMargins(
                        Margins(
                            margin, dpToPx(0), dpToPx(0), dpToPx(0)
                        )
                    )
                } else {
                    setMargins(Margins(margin, dpToPx(0), margin, dpToPx(0)))
                }
                setTeamAlerts(awayAlerts)
                // The label joins the school and sport abbreviations with a space, so "ABC" and
                // "FB" give "ABC FB". Each toggle emits OnTeamAlertChange with the team, the alert
                // type and the new checked value.
                setAlertChangeListener(
                    TeamAlertsListener(
                        "Player",
                        team.school.abbr + " " + team.sport.abbreviation,
                        listener = { type, checked ->
                            offer(
                                OnTeamAlertChange(
                                    team, type, checked
                                )
                            )
                        })
                )
                spanSizeOverride(GridSpanLookup.createAdaptive(context))
            }
            add(awayTeamAlertModel)
        }

        // Built like the away model, but with its own id, the right-side wide margin and
        // homeAlerts.
        homeTeam?.let { team ->
            val homeTeamAlertModel = TeamAlertsModel().apply {
                id("home_team_alert")
                setTeam(team)
                setDisabledAlertTypes(team.getTeamAlertTypes())
                if (context.shouldUseWideLayout()) {
                    setMargins(
                        Margins(
                            dpToPx(0), dpToPx(0), margin, dpToPx(0)
                        )
                    )
                } else {
                    setMargins(Margins(margin, dpToPx(0), margin, dpToPx(0)))
                }
                setTeamAlerts(homeAlerts)
                setAlertChangeListener(
                    TeamAlertsListener(
                        "Player",
                        team.school.abbr + " " + team.sport.abbreviation,
                        listener = { type, checked ->
                            offer(
                                OnTeamAlertChange(
                                    team, type, checked
                                )
                            )
                        })
                )
                spanSizeOverride(GridSpanLookup.createAdaptive(context))
            }
            add(homeTeamAlertModel)
        }
    }

    /**
     * Each setter replaces one field and requests a rebuild, so several setters called in a row
     * each request their own build.
     */
    fun setAwayAlerts(alerts: List<TeamAlert>) {
        awayAlerts = alerts
        requestModelBuild()
    }

    fun setAwayTeam(awayTeam: Team?) {
        this.awayTeam = awayTeam
        requestModelBuild()
    }

    fun setHomeAlerts(alerts: List<TeamAlert>) {
        homeAlerts = alerts
        requestModelBuild()
    }

    fun setHomeTeam(homeTeam: Team?) {
        this.homeTeam = homeTeam
        requestModelBuild()
    }

    protected fun topMargin() {
        // The fixed id keeps the spacer the same model across rebuilds.
        val dp = EmptySpaceModel_().idText("content-controller-top-margin").backgroundColor(0)
        add(dp)
    }

    /**
     * Replaces all listings at once and triggers a rebuild.
     */
    fun updateLiveAndUpcomingEpgs(liveAndUpcomingEpgs: Map<OffsetDateTime, List<Epg>>) {
        liveAndUpcomingEpg = liveAndUpcomingEpgs
        requestModelBuild()
    }

    /**
     * Orders programs by the start of their first time slot. compareValues places null before any
     * value, so programs with no time slots come first; starts of null, 18:00 and 20:00 sort in
     * exactly that order.
     */
    class StartTimeComparator : Comparator<Epg> {
        override fun compare(o1: Epg?, o2: Epg?): Int {
            return compareValues(o1?.programTimes?.firstOrNull()?.start, o2?.programTimes?.firstOrNull()?.start)
        }
    }
}
