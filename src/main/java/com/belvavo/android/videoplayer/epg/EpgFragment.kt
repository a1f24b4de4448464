/*
 * Shows one Epg's home and away teams with their alert settings, plus a list of live and upcoming
 * Epgs, all rendered through a ContentController in a RecyclerView. The Epg comes from the "epg"
 * argument or from showEpg, and populateTeams hands its teams to the controller and starts one
 * alert collector per qualifying team. While the view is STARTED, onViewCreated streams Epg lists
 * into the controller and routes the controller's events to handleEvent. handleEvent either starts
 * playback after an authorization check, opens an event alert dialog, or saves a team alert and
 * then subscribes to or unsubscribes from its topic.
 */
package com.belvavo.android.videoplayer.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.belvavo.android.core.auth.AuthResult
import com.belvavo.android.core.alerts.showLimitReachedDialog
import com.belvavo.android.core.alerts.AlertResult
import com.belvavo.android.core.alerts.event.ui.EventAlertsDialogFragment
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.extensions.showNotAuthorizedDialog
import com.belvavo.android.core.extensions.toEventAlert
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.providers.EpgPlaybackHelper
import com.belvavo.android.core.util.Team
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.videoplayer.DimenIds
import com.belvavo.android.videoplayer.common.ContentController
import com.belvavo.android.videoplayer.common.VideoEvent
import databinding.FragmentEpgBinding
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import logging.Logger2
import app.mapping.awayTeamId
import app.mapping.homeTeamId
import app.navigation.MainNavDirections
import org.koin.androidx.viewmodel.ext.android.viewModel

open class EpgFragment : Fragment() {
    /**
     * Open so subclasses can supply their own controller; it is built on first access with
     * requireContext, so it must not be touched before the fragment is attached.
     */
    protected open val contentController: ContentController by lazy { EpgContentController(requireContext()) }
    private val viewModel by viewModel<EpgViewModel>()
    /**
     * Inflated once per fragment instance, so every onCreateView call returns the same root view.
     */
    private val binding by lazy { FragmentEpgBinding.inflate(layoutInflater) }
    /**
     * Kept so populateTeams can cancel the previous team's collectors before it starts new ones.
     */
    private var homeAlertsJob: Job? = null
    private var awayAlertsJob: Job? = null

    fun showEpg(epg: Epg) {
        populateTeams(epg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the teams are rebuilt each time and the earlier alert jobs are
        // cancelled first.
        val epg: Epg? = arguments?.getParcelable("epg")
        epg?.let { populateTeams(it) }

        val layoutManager = GridLayoutManager(context, 2)
        // Set to match the grid's two columns before its lookup is handed to the layout manager,
        // so item spans agree with the grid.
        contentController.spanCount = 2
        layoutManager.spanSizeLookup = contentController.spanSizeLookup
        binding.recyclerView.layoutManager = layoutManager
        viewModel.refreshUpdateTime()
        val spacing = resources.getDimension(DimenIds.itemSpacing).toInt()
        binding.recyclerView.setItemSpacingDp(spacing)
        binding.recyclerView.setControllerAndBuildModels(contentController)
    }

    private fun populateTeams(epg: Epg) {
        // Cancelling and clearing first means an Epg that fails the checks below leaves no team or
        // alert stream from the previous one.
        homeAlertsJob?.cancel()
        awayAlertsJob?.cancel()
        contentController.apply {
            setAwayTeam(null)
            setHomeTeam(null)
        }

        val schools = epg.schools
        val sport = epg.sports.firstOrNull()

        // Teams are set only for one or two schools and at least one sport, and only the first
        // sport is used. With three schools, both teams stay null.
        if (schools != null && schools.size in 1..2 && sport != null) {
            val homeSchool = schools.firstOrNull { it.id == epg.homeTeamId() }
            val awaySchool = schools.firstOrNull { it.id == epg.awayTeamId() }

            Logger2.info(
                "Home School: %s, Away School: %s",
                homeSchool?.abbr,
                awaySchool?.abbr
            )

            // Only a school whose pac12 flag is true gets a team and an alert collector, so one
            // side can be filled while the other stays null.
            if (homeSchool?.pac12 == true) {
                val team = Team(homeSchool, sport)

                // This collector runs until the view lifecycle ends or teams are populated again,
                // and keeps homeAlerts in step with stored alerts.
                homeAlertsJob = viewLifecycleScope.launch {
                    viewModel.teamAlertFlow(team).flowOn(Dispatchers.IO).collect { alerts ->
                        contentController.setHomeAlerts(alerts)
                    }
                }

                contentController.apply {
                    setHomeTeam(team)
                }
            }
            if (awaySchool?.pac12 == true) {
                val team = Team(awaySchool, sport)

                // Same pattern as the home collector, but it feeds the away alerts.
                awayAlertsJob = viewLifecycleScope.launch {
                    viewModel.teamAlertFlow(team).flowOn(Dispatchers.IO).collect { alerts ->
                        contentController.setAwayAlerts(alerts)
                    }
                }

                contentController.apply {
                    setAwayTeam(team)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val epg: Epg? = arguments?.getParcelable("epg")

        // repeatOnLifecycle cancels the collection below STARTED and restarts it on return, and
        // OffsetDateTime.now() is read again on each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeEpgs(OffsetDateTime.now(), epg)
                    .flowOn(Dispatchers.IO)
                    .collect { epgs ->
                        contentController.updateLiveAndUpcomingEpgs(epgs)
                    }
            }
        }
        viewLifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                contentController.eventsFlow.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }
    private suspend fun handleEvent(event: VideoEvent) {
        when (event) {
            is VideoEvent.OnTeamAlertChange -> {
                // Runs the alert update on IO, and handleTeamAlertChange switches back to Main
                // only to show its dialog.
                withContext(Dispatchers.IO) { handleTeamAlertChange(event) }
            }
            is VideoEvent.PlayEpg -> {
                // This suspends until the authorization result is known, and that result alone
                // decides which path is taken below.
                val result =
                    EpgPlaybackHelper.playEpg(
                        event.epg,
                        "Player"
                    )
                Logger2.info("EpgContentFragment Authorize Result $result")
                when(result) {
                    is AuthResult.Success -> {
                        AnalyticsLogger.logEvent("Live_Player")
                        // Navigation goes through the parent fragment's controller, and single-top
                        // keeps a repeated play request from stacking a second player on top of
                        // the first.
                        parentFragment?.findNavController()?.navigate(
                            MainNavDirections.actionEpgPlayer(event.epg), NavOptions.Builder().setLaunchSingleTop(true).build()
                        )
                    }
                    is AuthResult.Failure -> {
                        activity?.showNotAuthorizedDialog(result)
                    }
                    is AuthResult.Unauthorized -> {
                        parentFragment?.findNavController()?.navigate(
                            MainNavDirections.actionEpgUnauthorized(event.epg)
                        )
                    }
                    else -> {}
                }
            }
            is VideoEvent.OnEventAlertChange -> {
                // Programs with no event id are ignored, and the id makes the dialog tag unique
                // per event.
                event.programData.event?.eventId?.let { id ->
                    EventAlertsDialogFragment.newInstance(
                        event.programData.toEventAlert("Player")
                    ).show(parentFragmentManager, "featured_epg_content_alerts_$id")
                }
            }
            else -> {}
        }
    }

    private suspend fun handleTeamAlertChange(event: VideoEvent.OnTeamAlertChange) {
        // lastSync is stamped with the current time when the user toggles the alert.
        val alert = TeamAlert(
            event.team.school.id,
            event.team.sport.sportId,
            event.type,
            event.checked,
            lastSync = OffsetDateTime.now()
        )
        val result = viewModel.updateTeamAlert(alert)

        // Built from school abbreviation, sport abbreviation and alert type id, for example "ABC",
        // "FB" and 3 give "ABC_FB_3".
        val topic = event.team.school.abbr +
                "_" + event.team.sport.abbreviation +
                "_" + event.type.id

        when (result) {
            // The caller runs on IO, so the dialog is shown on Main.
            AlertResult.MAX_LIMIT -> withContext(Dispatchers.Main) {
                showLimitReachedDialog(context)
            }
            AlertResult.SUCCESS -> {
                // Topics change only after a successful save, and results other than SUCCESS and
                // MAX_LIMIT do nothing. When the alert is checked, the user is also prompted if
                // notifications are disabled.
                if (event.checked) {
                    viewModel.subscribeToTopics(listOf(topic), null)
                    viewModel.appNotificationSettings.promptIfNotificationsDisabled(
                        requireContext()
                    )
                } else {
                    viewModel.unsubscribeFromTopics(listOf(topic), null)
                }
            }
            else -> {}
        }
    }
}
