/*
 * Hosts the scores screen as a Compose view and turns each user action from the score card list
 * into navigation, a browser intent, playback authorization or an alerts dialog.
 * handleScoreGroupEvent is passed to ScoresCardList as its callback and sends each ScoreGroupEvent
 * subtype to one private handler. Screen changes go through the parent fragment's nav controller,
 * so when there is no parent fragment the action is dropped without error. Live playback first
 * waits for an authorization result in the view lifecycle scope, then opens the player, the login
 * screen or a not-authorized dialog.
 */
package com.belvavo.android.scores

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.mapping.awayTeamId
import app.mapping.homeTeamId
import app.navigation.ActionIds
import app.navigation.MainNavDirections
import com.belvavo.android.core.auth.AuthResult
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.alerts.event.ui.EventAlertsDialogFragment
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.extensions.isMediumLayout
import com.belvavo.android.core.extensions.isSchoolEvent
import com.belvavo.android.core.extensions.showNotAuthorizedDialog
import com.belvavo.android.core.extensions.toAnalyticsInfo
import com.belvavo.android.core.extensions.vodAnalyticsParamsWithReferrer
import com.belvavo.android.core.providers.EpgPlaybackHelper
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core.util.ToolbarTitleFragment
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.scores.widgets.compose.ScoresCardList
import java.time.OffsetDateTime
import kotlinx.coroutines.launch
import logging.Logger2
import org.koin.android.ext.android.inject

class ScoresFragment : ToolbarTitleFragment() {

    companion object

    /**
     * Injected lazily; openVod reads its session validity for analytics and its resource ids to
     * decide whether a locked VOD needs login.
     */
    private val authRepository: AbstractAuthManager by inject()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment, so
            // it is disposed with the view and built again on the next onCreateView, for example
            // after returning from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Pac12Theme {
                    // Read while composing, so the tablet flag given to the list follows the
                    // current context's layout size.
                    val isMedium = requireContext().isMediumLayout()
                    ScoresCardList(
                        isTablet = isMedium,
                        onScoreGroupEvent = ::handleScoreGroupEvent
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitleRes(R.string.scores)
    }

    private fun navigateToGame(epg: Epg?, event: Event?, sport: Sport?) {
        // Missing event or team ids become -1, so the details action always gets ints; eventId
        // alone stays nullable. With a null event, both team ids and sportId are -1 and eventId is
        // null.
        val homeTeamId = event?.homeTeamId() ?: -1
        val awayTeamId = event?.awayTeamId() ?: -1
        parentFragment?.apply {
            val sportId = sport?.sportId ?: -1
            val eventId = event?.eventId
            val action = MainNavDirections.actionDetails(
                eventId = eventId,
                sportId = sportId,
                awaySchoolId = awayTeamId,
                homeSchoolId = homeTeamId
            )
            findNavController().navigate(action)
        }
    }

    private fun openNetworkLink(networkList: List<Network>, schools: List<School>, sport: String?) {
        // Only the first network is used, and an empty list returns before anything is logged.
        val network = networkList.firstOrNull() ?: return

        AnalyticsLogger.logEvent(
            "Off_Network_Live_Button",
            mapOf(
                "Network" to network.name.orEmpty(),
                "Schools" to schools.toString(),
                "Sport" to sport.orEmpty(),
                "Screen_Name" to "View_Scores",
            )
        )

        // The analytics event is already logged when a network has no url; only the browser launch
        // is skipped.
        val url = network.url ?: return
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context?.startActivity(browserIntent)
    }

   private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Only start the intent when some installed app can handle it
        intent.takeIf { activity?.packageManager?.let { pm -> intent.resolveActivity(pm) } != null}
            ?.run { startActivity(this) }
    }

    private fun handleScoreGroupEvent(event: ScoreGroupEvent) {
        // DetailsClickEvent uses the event's own sport. EpgClickEvent and WatchClickEvent share
        // authorizeEpg. filterIsInstance drops list elements that are not Network or School.
        when(event) {
            is ScoreGroupEvent.AlertClickEvent -> showEventAlerts(event.event)
            is ScoreGroupEvent.DetailsClickEvent -> navigateToGame(event.epg, event.event, event.event?.sport)
            is ScoreGroupEvent.EpgClickEvent -> authorizeEpg(event.epg)
            is ScoreGroupEvent.NetworkInfoClickEvent -> openNetworkLink(event.networkList.filterIsInstance<Network>(), event.schools.filterIsInstance<School>(), event.sport)
            is ScoreGroupEvent.StatsClickEvent -> openUrl(event.url)
            is ScoreGroupEvent.VodClickEvent -> openVod(event.vod)
            is ScoreGroupEvent.WatchClickEvent -> authorizeEpg(event.epg)
        }
    }

    private fun authorizeEpg(epg: Epg?) {
        if (epg == null) return

        // The job is cancelled when the view is destroyed, so the result is only acted on while
        // the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            val playbackResult = EpgPlaybackHelper.playEpg(epg = epg, logSource = "Scores")
            Logger2.info("ScoresFragment Authorize Result $playbackResult")
            // Any other result type falls to the empty else and does nothing.
            when (playbackResult) {
                is AuthResult.Failure -> {
                    activity?.showNotAuthorizedDialog(playbackResult)
                }
                is AuthResult.Success -> {
                    AnalyticsLogger.logEvent("Live_Player")
                    parentFragment?.apply {
                        findNavController().navigate(BonusIndicators.livePlayer, bundleOf("epg" to epg))
                    }
                }
                is AuthResult.Unauthorized -> {
                    parentFragment?.apply {
                        // The login destination gets the same "epg" bundle key that the player
                        // would have received.
                        findNavController().navigate(ActionIds.login, bundleOf("epg" to epg))
                    }
                }
                else -> {}
            }
        }
    }

    private fun openVod(vod: Vod) {
        // Logged on every tap, before the lock check, so both login and player paths record
        // Press_Play.
        AnalyticsLogger.logEvent(
            "Press_Play",
            vod.vodAnalyticsParamsWithReferrer(
                referrer = "Scores",
                authenticated = authRepository.isSessionValid
            )
        )

        // With locked = true and hasResourceIds = false the user goes to login with the VOD. With
        // locked = false the player opens whatever the auth state.
        if (vod.locked && !authRepository.hasResourceIds) {
            AnalyticsLogger.logEvent("VOD_Player")
            parentFragment?.apply {
                val extras = bundleOf("vod" to vod)
                findNavController().navigate(ActionIds.login, extras)
            }
            return
        }

        parentFragment?.apply {
            val arguments = bundleOf("vod" to vod)
            findNavController().navigate(BonusIndicators.vodPlayer, arguments)
        }
    }

    private fun showEventAlerts(event: Event?) {
        event ?: return
        parentFragmentManager ?: return
        val eventId = event.eventId
        // A missing start time falls back to the current time, and a missing sport abbreviation
        // becomes an empty string, so EventAlertsData always gets non-null values.
        val startTime = event.eventDate?.startTime ?: OffsetDateTime.now()
        val sportAbbv = event.sport?.abbreviation ?: ""
        val analyticsInfo = event.toAnalyticsInfo("Scores")
        val isSchoolEvent = event.isSchoolEvent

        // Putting the event id in the tag gives dialogs for different events distinct fragment
        // tags.
        EventAlertsDialogFragment.newInstance(
            EventAlertsData(eventId, startTime, sportAbbv, isSchoolEvent, analyticsInfo)
        ).show(parentFragmentManager, "scores_alerts${event.eventId}")
    }
}
