/*
 * Hosts the watch screen. The fragment inflates a binding whose compose view renders WatchScreen,
 * and each action that the screen emits comes back through handleWatchScreenEvents. That handler
 * turns each action into navigation through WatchDirections, an analytics event, a custom tab, or
 * a view-model call. Playing a program first runs an authorization check in a coroutine, and the
 * result of that check picks the destination. The binding is created once per fragment instance,
 * and its composition is disposed when the view is destroyed.
 */
package com.belvavo.android.watch

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.belvavo.android.core.auth.AuthResult
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.appanalytics.ScreenAnalytics
import com.belvavo.android.core.extensions.showNotAuthorizedDialog
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.providers.EpgPlaybackHelper
import com.belvavo.android.core.ui.components.brackets.positions.TabPosition
import com.belvavo.android.core.util.ToolbarTitleFragment
import com.belvavo.android.core_data.db.epg.Epg
import databinding.WatchBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.belsario.api.BelsarioContext

class WatchFragment : ToolbarTitleFragment() {

    private val viewModel by viewModel<WatchViewModel>()

    private val analytics = ScreenAnalytics(this) {
        screenName = "View_Watch"
    }

    private fun handleWatchScreenEvents(action: WatchAction) {
        when (action) {
            is WatchAction.ToDetails -> {
                val epg = action.epg
                // Home and away are picked by the homeTeam flag. A school whose flag is null
                // matches neither side, and if several schools match, find takes the first.
                val homeSchool = epg?.schools?.find { it.homeTeam == true }
                val awaySchool = epg?.schools?.find { it.homeTeam == false }

                AnalyticsLogger.logEvent(
                    "Press_Details",
                    mapOf("Screen_Name" to "Watch")
                )
                
                // Each id falls back in order: the action's own event or sport first, then the
                // epg's, then -1. For example, an action with no sport and an epg whose first
                // sport has id 7 sends sportId 7.
                findNavController().navigate(
                    WatchDirections.bracketEventAction(
                        epgId = epg?.epgId,
                        eventId = action.event?.eventId ?: epg?.event?.eventId,
                        sportId = action.sport?.sportId ?: epg?.sports?.firstOrNull()?.sportId
                        ?: -1,
                        awaySchoolId = awaySchool?.id ?: -1,
                        homeSchoolId = homeSchool?.id ?: -1
                    )
                )
            }

            WatchAction.ToTVSchedule -> {
                findNavController().navigate(WatchDirections.favoriteAction())
            }

            WatchAction.ToFavorites -> {
                findNavController().navigate(WatchDirections.schoolAction())
            }

            is WatchAction.OnWatchEPG -> {
                playProgram(action.epg, action.earlyTuneIn)
            }

            is WatchAction.OnNewsAlertClicked -> {
                val url = action.url
                // Only non-empty strings that URLUtil accepts are opened; any other value is
                // ignored without feedback.
                if (!url.isNullOrEmpty() && URLUtil.isValidUrl(url)) {
                    val intentUrl = Uri.parse(url)
                    // Opens the link in a custom tab with default styling. requireContext throws
                    // if the fragment is not attached.
                    CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(requireContext(), intentUrl)
                }
            }
            
            is WatchAction.DismissNewsAlert -> {
                viewModel.clearNewsAlert()
            }

            is WatchAction.ToBaseballBracket -> {
                trackBracketView(action.baseballBracketPositions.tabPosition)
                findNavController().navigate(
                    WatchDirections.bracketAction(
                        action.bracketId, action.baseballBracketPositions
                    )
                )
            }

            is WatchAction.ToBasketballBracket -> {
                // launchSingleTop stops a repeat tap from stacking a second basketball bracket
                // when one is already on top of the back stack.
                findNavController().navigate(
                    WatchDirections.positionAction(action.sportId),
                    navOptions { launchSingleTop = true }
                )
            }
        }
    }

    private fun trackBracketView(position: TabPosition) {
        // The when is exhaustive over TabPosition, so a new tab value fails to compile until it is
        // given a round name.
        val contentName = when (position) {
            TabPosition.POOLS -> "Pool Play"
            TabPosition.CHAMPIONSHIP -> "Championship"
        }
        
        AnalyticsLogger.logEvent(
            "View_Bracket",
            mapOf("Round_Name" to contentName)
        )
    }

    private fun playProgram(epg: Epg, earlyTuneIn: Boolean) {
        timber.log.Timber.d("program: %s", epg.epgTitle)
        timber.log.Timber.d("Epg Override: %s", earlyTuneIn)
        // The playEpg call and the navigation that its result chooses both run inside this
        // coroutine, started from viewLifecycleScope.
        viewLifecycleScope.launch {
            val result = EpgPlaybackHelper.playEpg(
                epg,
                "Watch", earlyTuneIn
            )
            timber.log.Timber.d("AuthZ Result: %s", result)
            // A failure shows a dialog only while an activity is attached. Success opens the live
            // player with the same early tune-in flag. Unauthorized opens the provider sign-in.
            // Any other result does nothing.
            if (result is AuthResult.Failure) {
                activity?.let {
                    it.showNotAuthorizedDialog(result)
                }
            } else if(result is AuthResult.Success){
                AnalyticsLogger.logEvent("Live_Player")
                findNavController().navigate(
                    WatchDirections.epgAction(
                        epg, earlyTuneIn
                    )
                )
            }else if(result is AuthResult.Unauthorized){
                findNavController().navigate(
                    WatchDirections.epgVodAction(
                        epg
                    )
                )
            }
        }
    }

    /**
     * Because the binding is lazy, the same views are reused rather than inflated again if
     * onCreateView runs a second time for this fragment instance.
     */
    private val binding by lazy { WatchBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when no context is attached yet.
        context?.let { BelsarioContext.getInstance().smartHelp(it) }
        timber.log.Timber.d("onCreate ${activity}")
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
        // The binding outlives the view, so its compose view must drop its composition here. The
        // next onViewCreated then sets fresh content.
        binding.composeView.disposeComposition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitleRes(R.string.nav_watch)

        // Passes a reference to the handler, so every screen event is routed through the when in
        // handleWatchScreenEvents.
        binding.composeView.setContent {
            WatchScreen(
                onWatchScreenEvent = ::handleWatchScreenEvents
            )
        }
    }

    companion object

}
