/*
 * Hosts the baseball bracket Compose screen and turns its score-group events into alert dialogs,
 * navigation or external browser intents. onCreateView reads the layout size and the swipe-tooltip
 * flag from the injected preferences once, then passes both, along with handleScoreGroupEvent,
 * into the composable. onViewCreated then stores the flag as seen, so the view just built still
 * gets the earlier value and only later views see true. Navigation goes through the parent
 * fragment's nav controller, so with no parent fragment those clicks do nothing.
 */
package com.belvavo.android.brackets.baseball

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.alerts.event.ui.EventAlertsDialogFragment
import com.belvavo.android.core.extensions.isMediumLayout
import com.belvavo.android.core.extensions.isSchoolEvent
import com.belvavo.android.core.extensions.toAnalyticsInfo
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core_data.db.network.Network
import java.time.OffsetDateTime
import org.koin.android.ext.android.inject

class BaseballBracketFragment : Fragment() {

    private val preferences: SharedPreferences by inject()

    /**
     * Dispatches on the click type; an event whose payload is missing, such as a null event, no
     * network URL or no resolving activity, is dropped silently.
     */
    private fun handleScoreGroupEvent(scoreGroupEvent: ScoreGroupEvent) {
        when (scoreGroupEvent) {
            is ScoreGroupEvent.AlertClickEvent -> {
                scoreGroupEvent.event?.let { event ->

                    val eventId = event.eventId
                    // A missing start time falls back to the current moment and a missing sport
                    // gives an empty code, so the dialog can still be built.
                    val eventTime = event.eventDate?.startTime ?: OffsetDateTime.now()
                    val sportCode = event.sport?.abbreviation ?: ""
                    val analyticsInfo = event.toAnalyticsInfo(SCREEN_TITLE)
                    // School events are passed on as game-start-alert-only.
                    val gameStartAlertOnly = event.isSchoolEvent
                    // The fragment tag carries the event id, so event 42 is shown under
                    // featured_epg_alerts_42.
                    EventAlertsDialogFragment.newInstance(EventAlertsData(eventId,
                        eventTime,
                        sportCode,
                        gameStartAlertOnly,
                        analyticsInfo)).show(parentFragmentManager,
                        "featured_epg_alerts_${event.eventId}")
                }
            }

            is ScoreGroupEvent.DetailsClickEvent -> {
                val eventToNavigate = scoreGroupEvent.event?.eventId
                val bracketsEventData = scoreGroupEvent.bracketEventData
                // A null event gives a null bracket id and sportId -1.
                parentFragment?.findNavController()?.navigate(
                    BaseballBracketDirections.bracketEventDirections(
                        bracketId = eventToNavigate,
                        sportId = scoreGroupEvent.event?.sport?.sportId ?: -1,
                        bracketEventData = bracketsEventData)
                )
            }

            is ScoreGroupEvent.EpgClickEvent -> {
                parentFragment?.findNavController()?.navigate(
                    BaseballBracketDirections.epgDirections(epg = scoreGroupEvent.epg)
                )
            }

            is ScoreGroupEvent.NetworkInfoClickEvent -> {
                // Only the first Network entry is used, since filterIsInstance skips other element
                // types; a null URL stops here.
                scoreGroupEvent.networkList.filterIsInstance<Network>().firstOrNull()?.url?.let {
                    val uri = Uri.parse(it)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    val packageManager = activity?.packageManager
                    // Starting only when some activity resolves the intent avoids
                    // ActivityNotFoundException, and with no host activity the click is ignored.
                    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }

            is ScoreGroupEvent.StatsClickEvent -> {
                val uri = Uri.parse(scoreGroupEvent.url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                val packageManager = activity?.packageManager
                if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }

            is ScoreGroupEvent.VodClickEvent -> {
                parentFragment?.findNavController()?.navigate(
                    BaseballBracketDirections.vodDirections(vod = scoreGroupEvent.vod)
                )
            }

            is ScoreGroupEvent.WatchClickEvent -> {
                // Watch clicks go to the same EPG destination as EpgClickEvent.
                parentFragment?.findNavController()?.navigate(
                    BaseballBracketDirections.epgDirections(epg = scoreGroupEvent.epg)
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Defaults to false, so the tooltip shows until markSwipeTooltipSeen has run once.
     */
    private fun hasSeenSwipeTooltip(sharedPrefs: SharedPreferences): Boolean =
        sharedPrefs.getBoolean(HAS_SEEN_SWIPETOOLTIP, false)

    private fun markSwipeTooltipSeen(sharedPrefs: SharedPreferences) {
        val editor = sharedPrefs.edit()
        editor.putBoolean(HAS_SEEN_SWIPETOOLTIP, true)
        // apply writes asynchronously, which is enough here because the value is only read again
        // at the next onCreateView.
        editor.apply()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both values are captured once per view; a change takes effect only when the view is
        // created again.
        val isTablet = requireContext().isMediumLayout()
        val hasSeenToolTip = hasSeenSwipeTooltip(preferences)
        return ComposeView(requireContext()).apply {
            // Set a strategy for handling composition
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Set content for the ComposeView
            setContent {
                Pac12Theme {
                    BaseballBracket(isTablet = isTablet,
                        hasSeenToolTip = hasSeenToolTip,
                        onScoreGroupEvent = ::handleScoreGroupEvent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has read the flag, so this view keeps the value it started with.
        markSwipeTooltipSeen(preferences)
        // Clears the host activity's toolbar title when that toolbar is present.
        activity?.findViewById<Toolbar>(R.id.pacToolbar)?.title = ""
    }

    companion object {
        private const val HAS_SEEN_SWIPETOOLTIP = "has_seen_swipetooltip"
        private const val SCREEN_TITLE = "Baseball Brackets"
    }
}
