/*
 * Shows a school team's schedule for one sport in a two-column grid that a TeamScheduleController
 * builds and draws. The sport and school come from navigation arguments. loadEvents asks the view
 * model for the current season's schedule and falls back to the next season when that comes back
 * empty. Each load records the index of the nearest event, and the adapter observer scrolls to it
 * whenever items are inserted. Separately, observeUiEvents collects taps from the controller and
 * routes them to live playback, VOD playback, login, or an alerts dialog; onViewCreated wires all
 * of this before the first load.
 */
package com.belvavo.android.scores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.alerts.event.ui.EventAlertsDialogFragment
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.getNextSeasonLabel
import com.belvavo.android.core.extensions.getSeasonLabel
import com.belvavo.android.core.extensions.hasLinearOrSchoolBroadcast
import com.belvavo.android.core.extensions.showNotAuthorizedDialog
import com.belvavo.android.core.extensions.toAnalyticsInfo
import com.belvavo.android.core.extensions.vodAnalyticsParamsWithReferrer
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.providers.EpgPlaybackHelper
import com.belvavo.android.core.teamschedule.ScheduleEvent
import com.belvavo.android.core.teamschedule.TeamScheduleController
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.OffsetDateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belvavo.android.core.auth.AuthResult
import databinding.FragmentTeamScheduleBinding
import app.mapping.atEndOfDay
import logging.Logger
import com.belvavo.android.scores.ScoresDimenIds
import com.belvavo.android.scores.ScoresViewModel
import com.belvavo.android.scores.TeamScheduleFragmentArgs

class TeamScheduleFragment : Fragment() {

    /**
     * Inflated once per fragment instance, so onCreateView hands back the same root each time the
     * view is recreated.
     */
    private val binding by lazy { FragmentTeamScheduleBinding.inflate(layoutInflater) }
    private val controller by lazy { TeamScheduleController(requireContext()) }
    private val viewModel: ScoresViewModel by viewModel()
    private val authManager: AbstractAuthManager by inject()
    private val args by navArgs<TeamScheduleFragmentArgs>()

    /**
     * Written by loadEvents and read by scrollToNearestEvent; it stays 0, the top of the list,
     * until a load finishes.
     */
    private var nearestEventIndex = 0

    /**
     * Fires for every inserted batch, so each rebuild that adds models scrolls the list back to
     * the nearest event.
     */
    private val adapterDataObserver = object: RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollToNearestEvent()
        }
    }

    // Index of the last event (sorted by start) that starts before the end of the given day
    private fun List<EventLoadResult?>.findNearestEventIndex(now: OffsetDateTime = OffsetDateTime.now()): Int {
        // Nulls are dropped, and events with no context or start time sort last via
        // OffsetDateTime.MAX. An empty list, or one whose first event starts after today, yields
        // 0. For starts of yesterday, today 10:00 and tomorrow, indices 0 and 1 pass, index 2
        // fails, and the result is 1.
        var index = 0
        this.filterNotNull().sortedBy { it.eventContext?.startDateTime ?: OffsetDateTime.MAX }
            .forEachIndexed { i, eventLoadResult ->
                val eventContext = eventLoadResult.eventContext ?: return index
                // The != true check treats a null start time like a future one, which ends the
                // scan.
                if (eventContext.startDateTime?.isBefore(now.atEndOfDay()) != true) {
                    return index
                }
                index = i
            }
        return index
    }

    private fun loadEvents() {
        val sport = args.sport
        val school = args.school
        // A null sport gives a null season label.
        val seasonLabel = sport?.getSeasonLabel(includeEndYear = true)
        viewLifecycleScope.launch {
            // collectLatest cancels work on the previous emission when a new list arrives,
            // including a nested next-season collection that is still running.
            viewModel.loadSchedule(sport, school, seasonLabel).collectLatest { eventLoadResults ->

                if (eventLoadResults.isNotEmpty()) {
                    controller.showNoResults = false
                    controller.eventLoadResults = eventLoadResults
                    nearestEventIndex = eventLoadResults.findNearestEventIndex()
                } else {
                    // The next season is requested only when the current season is empty. The
                    // no-results state shows only if both seasons come back empty.
                    viewModel.loadSchedule(
                        sport,
                        school,
                        sport?.getNextSeasonLabel(includeEndYear = true)
                    ).collectLatest { eventLoadResultsNextSeason ->
                        controller.showNoResults = eventLoadResultsNextSeason.isEmpty()
                        controller.eventLoadResults = eventLoadResultsNextSeason
                        nearestEventIndex = eventLoadResultsNextSeason.findNearestEventIndex()
                    }
                }
            }
        }
    }

    private fun observeUiEvents() {
        viewLifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, and collection
            // restarts each time it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                controller.eventsFlow.collect { event ->
                    when (event) {
                        is ScheduleEvent.Live -> {
                            val epg = event.epg
                            val result = EpgPlaybackHelper.playEpg(epg, "Schedule")
                            Logger.log("TeamScheduleFragment Authorize Result $result")
                            // An authorization failure shows a dialog, an unauthorized result
                            // sends the epg to the login flow, and success logs the event and
                            // opens the live player.
                            when (result) {
                                is AuthResult.Failure -> {
                                    activity?.showNotAuthorizedDialog(result)
                                }
                                is AuthResult.Unauthorized -> {
                                    findNavController().navigate(R.id.action_log_in_to_otp, bundleOf("epg" to epg))
                                }
                                is AuthResult.Success -> {
                                    AnalyticsLogger.logEvent("Live_Player")
                                    findNavController().navigate(R.id.action_global_liveCastFragment, bundleOf("epg" to epg))
                                }
                            }
                        }
                        is ScheduleEvent.Vod -> {
                            val vod = event.vod
                            // Press_Play is logged before the lock check, so it is recorded
                            // whichever screen follows.
                            AnalyticsLogger.logEvent("Press_Play", vod.vodAnalyticsParamsWithReferrer("Schedule", authManager.isSessionValid))
                            // Only a locked VOD with no resource ids goes to login; an unlocked
                            // one, or any VOD once resource ids exist, goes straight to the VOD
                            // landing screen.
                            if (vod.locked && !authManager.hasResourceIds) {
                                findNavController().navigate(R.id.action_log_in_to_otp, bundleOf("vod" to vod))
                            } else {
                                AnalyticsLogger.logEvent("VOD_Player")
                                findNavController().navigate(
                                    R.id.action_vodLandingFragment,
                                    bundleOf("vod" to event.vod)
                                )
                            }
                        }
                        is ScheduleEvent.Alert -> {

                            val eventId = event.event.eventId
                            // A missing start time falls back to the current time, and a missing
                            // sport abbreviation falls back to an empty string.
                            val startTime = event.event.eventDate?.startTime ?: OffsetDateTime.now()
                            val sportType = event.event.sport?.abbreviation ?: ""
                            val hasLinearBroadcast = event.event.hasLinearOrSchoolBroadcast
                            val analyticsData = event.event.toAnalyticsInfo("Schedule")

                            // The dialog tag includes the event id, so alerts for different events
                            // get distinct fragment tags.
                            EventAlertsDialogFragment.newInstance(
                                EventAlertsData(
                                    eventId = eventId,
                                    eventDate = startTime,
                                    sportAbbr = sportType,
                                    onlyShowGameStartAlert = hasLinearBroadcast,
                                    analyticsInfo = analyticsData
                                )
                            ).show(
                                parentFragmentManager,
                                "favorites_schedule_alerts${event.event.eventId}"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The target row is placed 32dp below the top edge; with no GridLayoutManager attached,
     * nothing happens.
     */
    private fun scrollToNearestEvent() {
        (binding.innerRv.layoutManager as? GridLayoutManager)?.run {
            this.scrollToPositionWithOffset(nearestEventIndex, dpToPx(32))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onDestroyView() {
        // This pairs with the registration in onViewCreated, so the observer is not left pointing
        // at a destroyed view's list.
        controller.adapter.unregisterAdapterDataObserver(adapterDataObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the controller builds models, so the first insertion
        // already triggers the scroll.
        controller.adapter.registerAdapterDataObserver(adapterDataObserver)
        binding.innerRv.run {
            // The same span count goes to the layout manager and the controller so their span-size
            // lookups agree.
            val spanCount = 2
            layoutManager = GridLayoutManager(
                context,
                spanCount
            ).apply {
                controller.setSpanCount(spanCount)
                spanSizeLookup = controller.spanSizeLookup
            }
            // Half of the item spacing dimension, truncated to an int.
            setItemSpacingDp(resources.getDimension(ScoresDimenIds.itemSpacing).toInt() / 2)
            setControllerAndBuildModels(controller)
        }
        // Taps are observed before any data is loaded.
        observeUiEvents()
        loadEvents()
    }

    companion object {
        /**
         * Builds the fragment with the school and sport placed in its arguments bundle.
         */
        fun newInstance(school: School, sport: Sport) = TeamScheduleFragment().apply {
            arguments = bundleOf(
                "school" to school,
                "sport" to sport
            )
        }
    }
}
