/*
 * Hosts the basketball bracket as a Compose screen and turns its score-group events into
 * navigation: a details click opens the details destination, and a network-info click opens that
 * network's URL in an outside app. When the view is created, it labels a toolbar toggle with the
 * other bracket and wires the toggle's click to switch between the men's and women's brackets.
 * Both the label and the toggle read the sport id from viewModel.sportId.
 */
package com.belvavo.android.brackets.basketball

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.navigation.ActionIds
import com.belvavo.android.brackets.basketball.ui.BasketballBracket
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core.util.ToolbarTitleFragment
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.sport.Pac12Sports
import com.belvavo.android.watch.WatchDirections
import org.koin.androidx.viewmodel.ext.android.viewModel

class BasketballBracketFragment : ToolbarTitleFragment() {
    private val viewModel: BasketballBracketViewModel by viewModel()

    private fun handleOnScoreGroupEvent(scoreEvent: ScoreGroupEvent) {
        if (scoreEvent is ScoreGroupEvent.DetailsClickEvent) {
            // Only the event id and bracket data are given, so the game id stays null and the
            // sport, season and stage ids stay at -1.
            val detailsDestination = BracketNavigation.buildDirections(eventId = scoreEvent.event?.eventId, data = scoreEvent.bracketEventData)
            findNavController().navigate(detailsDestination)
        } else if (scoreEvent is ScoreGroupEvent.NetworkInfoClickEvent) {
            // Entries that are not Network are skipped, and an empty list gives null, so nothing
            // opens.
            val networkInfo = scoreEvent.networkList.filterIsInstance<Network>().firstOrNull()
            var intent: Intent?

            val networkUrl = networkInfo?.url

            if (networkUrl != null) {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(networkUrl))
                intent?.let {
                    val packageManager = activity?.packageManager
                    // This opens the link only when some app can handle the VIEW intent. Otherwise
                    // startActivity would throw ActivityNotFoundException. A detached fragment
                    // (null activity) also skips it.
                    if (packageManager != null && it.resolveActivity(packageManager) != null) {
                        startActivity(it)
                    }
                }
            }
        }
    }

    private fun toggleBracketSport(fragment: BasketballBracketFragment, view: View) {
        // A sport id other than the two basketball ids matches neither branch, so the click does
        // nothing.
        when (fragment.viewModel.sportId.value) {
            Pac12Sports.MENS_BASKETBALL.id -> {
                val action = WatchDirections.positionAction(Pac12Sports.WOMENS_BASKETBALL.id)
                // launchSingleTop stops a second copy of the destination from being pushed when it
                // is already at the top of the back stack.
                fragment.findNavController().navigate(action, navOptions { launchSingleTop = true })
            }

            Pac12Sports.WOMENS_BASKETBALL.id -> {
                val action = WatchDirections.positionAction(Pac12Sports.MENS_BASKETBALL.id)
                fragment.findNavController().navigate(action, navOptions { launchSingleTop = true })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Pac12Theme {
                    BasketballBracket(onScoreGroupEvent = ::handleOnScoreGroupEvent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("")

        val toolbar: Toolbar? = activity?.findViewById(ActionIds.toolbar)
        val sportToggle = toolbar
            ?.menu
            ?.findItem(ActionIds.bracketToggleMenuItem)
            ?.actionView
            ?.findViewById<TextView>(ActionIds.bracketToggleText)
        // The label names the other bracket: men's shows "Women's Bracket", and any other id shows
        // "Men's Bracket". It is read once here and does not follow later sportId changes.
        sportToggle?.text = if (viewModel.sportId.value == Pac12Sports.MENS_BASKETBALL.id) {
            "Women's Bracket"
        } else "Men's Bracket"

        // If the toolbar, menu item or action view is missing, no listener is attached.
        toolbar
            ?.menu
            ?.findItem(ActionIds.bracketToggleMenuItem)
            ?.actionView
            ?.setOnClickListener {
                toggleBracketSport(this, it)
            }
    }
}
