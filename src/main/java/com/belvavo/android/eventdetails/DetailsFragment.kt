/*
 * Hosts the event-details Compose screen in a fragment and turns the screen's score-feed events
 * into navigation, external links, an alerts dialog or playback. The view-model-backed screen
 * reports each ScoreGroupEvent through a callback that handleScoreGroupEvent dispatches.
 * Live-program and watch clicks go through openEpgPlayer, which waits for an authorization result
 * in the view lifecycle's coroutine scope before choosing a destination. The auth manager is
 * fetched from Koin on first use, and the activity's toolbar title is set once the view exists.
 */
package com.belvavo.android.eventdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.alerts.event.ui.EventAlertsDialogFragment
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.appanalytics.ScreenAnalytics
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.extensions.isSchoolEvent
import com.belvavo.android.core.extensions.showNotAuthorizedDialog
import com.belvavo.android.core.extensions.toAnalyticsInfo
import com.belvavo.android.core.extensions.vodAnalyticsParamsWithReferrer
import com.belvavo.android.core.providers.EpgPlaybackHelper
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core.auth.AuthResult
import timber.log.Timber
import java.time.OffsetDateTime
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class DetailsFragment : Fragment() {

    /**
     * The screen name "View_Details" matches the referrer string passed to VOD analytics and EPG
     * playback below.
     */
    private val screenAnalytics = ScreenAnalytics(this) {
        screenName = "View_Details"
    }

    /**
     * This is resolved from Koin on first access with synchronized initialization; only the VOD
     * click path reads it, for the session-valid flag in analytics.
     */
    private val auth: AbstractAuthManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // This disposes the composition when the view tree's lifecycle is destroyed, so the
            // composition does not outlive the fragment's view when the fragment goes on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Pac12Theme {
                    DetailsScreenWithViewModel(
                        onEvent = { groupEvent ->
                            handleScoreGroupEvent(groupEvent)
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar belongs to the hosting activity rather than this ComposeView; if there is no
        // activity or no such toolbar, the title is left unchanged.
        val toolbar = (activity?.findViewById<Toolbar>(EventDetailsViewIds.secondId))
        toolbar?.title = getString(EventDetailsStringIds.firstId)
    }

    // Handler for score/group feed events (vod/epg play, alerts, stats, network info).
    private fun handleScoreGroupEvent(groupEvent: ScoreGroupEvent) {
        when (groupEvent) {
            is ScoreGroupEvent.VodClickEvent -> {
                val vod = groupEvent.vod
                // Both analytics events are logged before navigating to the VOD player.
                val params = vod.vodAnalyticsParamsWithReferrer("View_Details", auth.isSessionValid)
                AnalyticsLogger.logEvent("Press_Play", params)
                AnalyticsLogger.logEvent("VOD_Player")
                findNavController().navigate(EventDetailsNavigation.Factory.vodDirections(vod))
            }

            is ScoreGroupEvent.EpgClickEvent -> {
                // A click whose epg is null is ignored without feedback.
                groupEvent.epg?.let(::openEpgPlayer)
            }

            is ScoreGroupEvent.NetworkInfoClickEvent -> {
                (groupEvent.networkList
                    .firstOrNull() as? Network)
                    ?.url
                    ?.let { url ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // Only the first networkList entry is used, and only if it is a Network
                        // with a non-null url. The intent is started only when some activity
                        // resolves it, because startActivity would otherwise throw
                        // ActivityNotFoundException.
                        val packageManager = activity?.packageManager
                        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
            }

            is ScoreGroupEvent.AlertClickEvent -> {
                // Without an event, this returns from the whole handler and shows nothing.
                val event = groupEvent.event ?: return
                val eventId = event.eventId
                // A missing start time falls back to the current time and a missing sport
                // abbreviation to an empty string, so the dialog always gets non-null values.
                val eventStartTime: OffsetDateTime = event.eventDate?.startTime ?: OffsetDateTime.now()
                val sportCode = event.sport?.abbreviation ?: ""
                val analyticsInfo = event.toAnalyticsInfo("Baseball Brackets")

                // The dialog tag includes the event id, so each event's dialog gets its own tag in
                // the parent fragment manager.
                EventAlertsDialogFragment.newInstance(
                    EventAlertsData(
                        eventId = eventId,
                        eventDate = eventStartTime,
                        sportAbbr = sportCode,
                        onlyShowGameStartAlert = event.isSchoolEvent,
                        analyticsInfo = analyticsInfo
                    )
                ).show(
                    parentFragmentManager,
                    "featured_epg_alerts_${event.eventId}"
                )
            }

            is ScoreGroupEvent.StatsClickEvent -> {
                // This uses the same resolve check as the network link: if no app can open the
                // stats URL, the click does nothing.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(groupEvent.url))
                val packageManager = activity?.packageManager
                if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }

            is ScoreGroupEvent.WatchClickEvent -> {
                // Watch clicks follow the same authorization and navigation path as EPG clicks.
                groupEvent.epg?.let(::openEpgPlayer)
            }

            // Remaining events need no handling on this screen.
            else -> Unit
        }
    }

    private fun openEpgPlayer(program: Epg) {
        Timber.d("program: %s", program)

        // Because this runs in the view lifecycle scope, the suspending playEpg call is cancelled
        // if the view is destroyed before it returns.
        viewLifecycleOwner.lifecycleScope.launch {

            val authResult = EpgPlaybackHelper.playEpg(program, "View_Details")
            Timber.d("Details Authorize Result")

            when (authResult) {
                is AuthResult.Success -> {
                    AnalyticsLogger.logEvent("Live_Player")
                    val navController = findNavController()
                    // This pops back to EventDetailsViewIds.firstId without removing it, saving
                    // the state of the destinations it pops, and then pushes the live player.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(EventDetailsViewIds.firstId, false, true)
                        .build()

                    navController.navigate(EventDetailsNavigation.Factory.epgDirections(program), navOptions)
                }

                is AuthResult.Failure -> {
                    // A failure shows the not-authorized dialog with the result, but only while
                    // the fragment still has an activity.
                    activity?.let { it.showNotAuthorizedDialog(authResult) }
                }

                else -> {
                    // Any result other than Success or Failure opens the program through the EPG
                    // VOD destination instead of the live player.
                    findNavController().navigate(EventDetailsNavigation.Factory.epgVodDirections(program))
                }
            }
        }
    }
}
