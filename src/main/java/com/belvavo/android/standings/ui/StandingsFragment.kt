/*
 * Hosts the standings screen as Compose UI inside a fragment, and sets the toolbar title before
 * building the view. A StandingsViewModel scoped to the standingsFragment back stack entry
 * supplies filter state through its uiState flow. The filter row reads sports and seasons from
 * that state and sends the user's choices back through selectSport and selectSeason. StandingsUI
 * receives the same view model instance to render the content below the filters.
 */
package com.belvavo.android.standings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.belvavo.android.core.R
import com.belvavo.android.core.ui.components.filters.SeasonDropdownFilter
import com.belvavo.android.core.ui.components.filters.SportDropdownFilter
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core.util.ToolbarTitleFragment
import com.belvavo.android.standings.ui.compose.StandingsUI
import org.koin.androidx.viewmodel.ext.android.viewModel

class StandingsFragment : ToolbarTitleFragment() {

    // Scoped to the navigation graph's back stack entry
    private val viewModel: StandingsViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.standingsFragment) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setToolbarTitle("Standings")
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Pac12Theme {
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.pac_white))) {
                        // Collecting here means each new uiState emission recomposes the filter
                        // row with the latest lists and selections.
                        val filterState by viewModel.uiState.collectAsState()
                        // A 64dp bar in the surface colour, with the filters pushed to the end of
                        // the row.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surface)
                                .height(64.dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The pick goes only to the view model; the dropdown shows
                            // filterState.selectedSport, so a choice appears only once uiState
                            // emits it.
                            SportDropdownFilter(
                                sports = filterState.sports,
                                sport = filterState.selectedSport,
                                onSportSelected = { viewModel.selectSport(it) })

                            // Seasons follow the same round trip through the view model as sports.
                            SeasonDropdownFilter(
                                currentSeason = filterState.selectedSeason,
                                seasonsList = filterState.seasons,
                                onSeasonDropDownItemClick = { viewModel.selectSeason(it) })
                        }

                        // This is the same view model instance that the filter callbacks update.
                        StandingsUI(standingsViewModel = viewModel)
                    }
                }
            }
        }
    }
}
