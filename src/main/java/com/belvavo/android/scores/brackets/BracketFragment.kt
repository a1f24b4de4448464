/*
 * Shows a tournament bracket as one tab per round, with the selected round's events rendered by a
 * BracketController and clicks on those events routed to players, alert dialogs or detail screens.
 * Bracket info from the shared view model rebuilds the tabs. Selecting a tab stores the round in
 * roundName and in the view model, clears the shown results and posts updateRunnable. That
 * runnable restarts a background subscription to the round's bracket data and loaded events, and
 * reposts itself every 30 seconds. Results reach the controller only while their round still
 * equals roundName, and updateRunnable is assigned in onViewCreated before the tab listener,
 * onPause or onStop can use it.
 */
package com.belvavo.android.scores.brackets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.mapping.awayTeamId
import app.mapping.homeTeamId
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.alerts.event.ui.EventAlertsDialogFragment
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.extensions.getGameState
import com.belvavo.android.core.extensions.isSchoolEvent
import com.belvavo.android.core.extensions.scrollToTop
import com.belvavo.android.core.extensions.showNotAuthorizedDialog
import com.belvavo.android.core.extensions.toAnalyticsInfo
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.extensions.vodAnalyticsParamsWithReferrer
import com.belvavo.android.core.providers.EpgPlaybackHelper
import com.belvavo.android.core.util.TeamColors
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import com.belvavo.android.core_data.eventtracker.EventTracker
import com.belvavo.android.core_data.db.eventloader.EventLoader
import com.belvavo.android.scores.R
import logging.Logger2
import eventstatus.EventStatus
import eventstatus.EventStatusMapper
import com.belvavo.android.core.auth.AuthResult
import databinding.BracketBinding
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BracketFragment : Fragment() {

    private val authProvider: AbstractAuthManager by inject()
    /**
     * The view model is scoped to the bracket_graph back-stack entry, so every destination in that
     * graph shares the same instance and its selected bracket and round.
     */
    private val bracketViewModel: BracketViewModel by viewModel(ownerProducer = { NavHostFragment.findNavController(this).getBackStackEntry(R.id.bracket_graph) })
    private val navArgs: BracketFragmentArgs by navArgs()
    /**
     * Lazy because requireContext needs the fragment to be attached; the same controller instance
     * serves every view this fragment creates.
     */
    private val bracketController: BracketController by lazy { BracketController(requireContext()) }
    /**
     * Text of the selected tab; the refresh loop compares it with the round of each incoming batch
     * and drops batches whose round differs.
     */
    var roundName: String = ""
    /**
     * Index of the last round tab, which marks the final round. For example, three rounds give 2,
     * no rounds list gives 0, and an empty list gives -1, which matches no tab position.
     */
    var finalRoundIndex = 0

    /**
     * Sets the controller's winning school and color from a finished event's scores. It returns
     * without changes when the event, its schools or its context is missing, or when either score
     * is null. A home score that is not strictly greater, including a 3–3 tie, selects the away
     * side.
     */
    private fun updateWinningSchools(result: EventLoadResult) {

        val event = result.event ?: return

        val homeTeam = event.homeTeamId()
        val awayTeam = event.awayTeamId()

        if (event.eventSchools.isEmpty()) return

        // A null team id, or an id not in eventSchools, yields a null school; the color is
        // computed only from a non-null team id.
        val homeSchool = event.eventSchools.firstOrNull { homeTeam != null && it.id == homeTeam }
        val awaySchool = event.eventSchools.firstOrNull { awayTeam != null && it.id == awayTeam }

        val eventContext = result.eventContext ?: return
        val homeScore = eventContext.homeScore
        val awayScore = eventContext.awayScore
        if (homeScore != null && awayScore != null) {
            if (homeScore > awayScore) {
                bracketController.winningSchoolColor = homeTeam?.let { TeamColors.colorsFor(it) }
                bracketController.winningSchool = homeSchool
            } else {
                bracketController.winningSchoolColor = awayTeam?.let { TeamColors.colorsFor(it) }
                bracketController.winningSchool = awaySchool
            }
        }
    }

    /**
     * Null values for the view model's active round or the round argument are logged as empty
     * strings.
     */
    private fun trackViewBracket(round: String?) {
        AnalyticsLogger.logEvent(
            eventName = "View_Bracket",
            map = mapOf(
                "Name" to (bracketViewModel.getActiveRound() ?: ""),
                "Round" to (round ?: "")
            )
        )
    }


    /**
     * Suspends until playEpg returns an authorization result. Navigation uses the parent
     * fragment's nav controller, so nothing happens without a parent fragment.
     */
    private suspend fun openEpgPlayer(program: Epg) {
        Logger2.debug("program: %s", program)
        val authResult = EpgPlaybackHelper.playEpg(program, "Brackets")
        Logger2.debug("Details Authorize Result")
        // Unauthorized goes to the EPG VOD screen instead of the player. Any other result is ignored.
        when (authResult) {
            is AuthResult.Success -> {
                AnalyticsLogger.logEvent("Live_Player")
                parentFragment?.let {
                    NavHostFragment.findNavController(it)
                        .navigate(BracketFragmentDirections.actionToEpgPlayer(program))
                }
            }
            is AuthResult.Failure -> {
                // The dialog is shown only while the fragment still has an activity.
                activity?.let {
                    it.showNotAuthorizedDialog(authResult)
                }
            }
            is AuthResult.Unauthorized -> {
                parentFragment?.let {
                    NavHostFragment.findNavController(it)
                        .navigate(BracketFragmentDirections.actionToEpgVod(epg = program))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Inflated once per fragment instance, so the same views, tabs and listeners remain across
     * view recreation, and onCreateView returns this same root each time.
     */
    private val binding: BracketBinding by lazy { BracketBinding.inflate(layoutInflater) }

    /**
     * Scrolls the event list to the top whenever the adapter inserts items, such as a newly
     * selected round's events after the list was cleared.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            binding.bracketsEvents.scrollToTop()
        }
    }

    /**
     * Passes the navigation arguments to the view model before any view exists; the round is set
     * only when one was passed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bracketViewModel.setBracketId(navArgs.bracketId)
        navArgs.roundName?.let { bracketViewModel.setRound(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration at the end of onViewCreated so the observer is not added
        // twice when the view is recreated.
        bracketController.adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    override fun onPause() {
        super.onPause()
        // Removes only the pending repost of updateRunnable; onStop does the same.
        handler.removeCallbacks(updateRunnable)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(updateRunnable)
    }

    /**
     * Bound to the main looper so updateRunnable runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var updateRunnable: Runnable
    /**
     * The latest refresh coroutine; each run of updateRunnable cancels it first so only one
     * subscription collects at a time.
     */
    private var updateJob: Job? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A shortTitle of "State" gives "State Bracket"; null, empty or the literal "null" gives
        // "Bracket".
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let {
            val shortTitle = navArgs.shortTitle
            it.title =
                if (shortTitle != null && shortTitle != "" && shortTitle != "null") "$shortTitle Bracket" else "Bracket"
        }

        // The retained binding keeps listeners from an earlier view, so they are cleared before
        // adding one to avoid duplicate handling.
        binding.tabs.clearOnTabSelectedListeners()
        binding.tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                Logger2.debug("onTabReselected")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Logger2.debug("onTabUnselected")
                handler.removeCallbacks(updateRunnable)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                Logger2.debug("onTabSelected")
                // roundName is updated before the view model's round so results for the new round
                // pass the round check.
                roundName = tab?.text?.toString() ?: ""
                // True only for the last tab; a null tab gives a null position, which never equals
                // the index.
                bracketController.isFinalRound = tab?.position == finalRoundIndex
                bracketController.eventLoadResults = emptyList()
                bracketViewModel.setRound(tab?.text?.toString() ?: "")
                // Posting at once starts loading the new round without waiting for the 30-second
                // tick.
                handler.post(updateRunnable)
                trackViewBracket(tab?.text.toString())
            }
        })

        // Rebuilds the tabs each time distinct bracket info arrives. For rounds Quarter, Semi,
        // Final with default Semi, Semi is added selected and finalRoundIndex becomes 2. If no
        // round name matches the default, the first tab is selected.
        viewLifecycleScope.launch {
            bracketViewModel.getBracketInfo()
                .distinctUntilChanged()
                .collectLatest {
                    val rounds = it?.bracket?.rounds
                    finalRoundIndex = rounds?.let { it.size - 1 } ?: 0
                    bracketController.tournamentLogo = it?.bracket?.bracketLogo?.large ?: ""
                    binding.tabs.removeAllTabs()
                    rounds?.forEach { round ->
                        binding.tabs.addTab(
                            binding.tabs.newTab().apply {
                                text = round.name
                            },
                            round.name == it?.defaultActiveRound
                        )
                    }
                    if (binding.tabs.selectedTabPosition == -1 && binding.tabs.tabCount > 0) {
                        binding.tabs.getTabAt(0)?.select()
                    }
                }
        }

        // Each run cancels the previous job, opens a new collection on the IO dispatcher and
        // schedules the next run 30 seconds later.
        updateRunnable = Runnable {
            updateJob?.cancel()
            updateJob = viewLifecycleScope.launch(Dispatchers.IO) {
                var bracketRound = ""
                val loadResultsFlow = bracketViewModel.getBracketData()
                    .distinctUntilChanged()
                    .transformLatest { mapped ->
                        withContext(Dispatchers.Main) {
                            bracketRound = mapped.round
                            bracketController.bracketEventDataMap = mapped.bracketEventData
                        }
                        emitAll(
                            EventTracker.observeLoadedEvents(
                                mapped.eventIds.map {
                                    // One loader per event id, asking for EPG, VOD and basic EPG
                                    // data.
                                    EventLoader(
                                        eventId = it,
                                        loadEpg = true,
                                        loadVods = true,
                                        loadBasicEpg = true
                                    )
                                }
                            )
                        )
                    }.distinctUntilChanged()

                // collectLatest drops an unfinished update when a newer batch arrives; the switch
                // to the main thread allows controller updates.
                loadResultsFlow.collectLatest { withContext(Dispatchers.Main) {
                    // Ignore results that belong to a round other than the selected one
                    val mappedList = it.toList()
                    if (bracketRound == roundName) {
                        bracketController.eventLoadResults = mappedList
                        // Only the last result of the final round is checked; once it is complete,
                        // the tournament is marked over and its winner is computed.
                        if (bracketController.isFinalRound) {
                            mappedList.lastOrNull()?.let { lastResult ->
                                if (EventStatusMapper.toEventStatus(lastResult.getGameState()) == EventStatus.COMPLETE) {
                                    bracketController.isTournamentOver = true
                                    updateWinningSchools(lastResult)
                                }
                            }
                        }
                    }
                    // Logs every batch, including batches skipped by the round check.
                    Logger2.debug("Bracket Events: %s", it.map { it?.event?.eventTitle })
                } }
            }

            // The repost happens when the runnable runs, not when its job finishes loading.
            handler.postDelayed(updateRunnable, 30000L)
        }

        viewLifecycleScope.launch {
            // collectLatest means a new action cancels an openEpgPlayer call that is still
            // suspended.
            bracketController.eventsFlow.collectLatest { action ->
                when (action) {
                    is BracketAction.PlayEpg -> {
                        Logger2.log("onEpgClick ${action.epg.epgTitle}")
                        openEpgPlayer(action.epg)
                    }

                    is BracketAction.PlayVod -> {
                        val vod = action.vod
                        val vodAnalyticsTitle = vod.title
                        Logger2.log("onVodClicked $vodAnalyticsTitle")
                        AnalyticsLogger.logEvent(
                            eventName = "Press_Play",
                            map = vod.vodAnalyticsParamsWithReferrer(
                                "Brackets",
                                authProvider.isSessionValid
                            )
                        )

                        // A locked VOD without resource IDs opens the EPG VOD screen instead of
                        // the player.
                        if (vod.locked && !authProvider.hasResourceIds) {
                            parentFragment?.let {
                                NavHostFragment.findNavController(it)
                                    .navigate(BracketFragmentDirections.actionToEpgVod(vod = vod))
                            }
                        } else {
                            AnalyticsLogger.logEvent("VOD_Player")
                            parentFragment?.let {
                                NavHostFragment.findNavController(it)
                                    .navigate(BracketFragmentDirections.actionToVodPlayer(vod = vod))
                            }
                        }
                    }

                    is BracketAction.AlertClicked -> {
                        val event = action.event
                        Logger2.log("onSetAlert ${event.eventTitle}")
                        val eventId = event.eventId
                        // A missing start time falls back to the current time, and a missing sport
                        // gives an empty abbreviation.
                        val eventStartTime = event.eventDate?.startTime ?: OffsetDateTime.now()
                        val sportAbbreviation = event.sport?.abbreviation ?: ""
                        val analyticsInfo =
                            event.toAnalyticsInfo(referrer = "Brackets")
                        // School events limit the dialog to the game-start alert.
                        val onlySchoolResources = event.isSchoolEvent
                        // The dialog tag includes the event id, so each event gets its own tag.
                        EventAlertsDialogFragment.newInstance(
                            eventData = EventAlertsData(
                                eventId = eventId,
                                eventDate = eventStartTime,
                                sportAbbr = sportAbbreviation,
                                onlyShowGameStartAlert = onlySchoolResources,
                                analyticsInfo = analyticsInfo
                            )
                        ).show(
                            parentFragmentManager,
                            "next_3_epg_alerts_${event.eventId}"
                        )
                    }

                    is BracketAction.GoToDetails -> {
                        AnalyticsLogger.logEvent(
                            "Press_Details",
                            mapOf("Screen_Name" to "Brackets")
                        )
                        // The bracket event data comes from the map stored by the refresh loop and
                        // is null when the event or its entry is absent.
                        parentFragment?.let {
                            NavHostFragment.findNavController(it).navigate(
                                BracketFragmentDirections.actionToBracket(
                                    epgId = action.epg?.epgId,
                                    eventId = action.event?.eventId,
                                    bracketEventData = bracketController
                                        .bracketEventDataMap[action.event?.eventId]
                                )
                            )
                        }
                    }
                }
            }
        }

        // getDimension returns pixels; half of that value, truncated, is passed as the item
        // spacing.
        val gap = resources.getDimension(R.dimen.bracket_item_spacing)
        binding.bracketsEvents.setItemSpacingDp((gap / 2).toInt())
        binding.bracketsEvents.setController(bracketController)
        // Registered last, after the controller is attached to the list.
        bracketController.adapter.registerAdapterDataObserver(adapterObserver)
    }
}
