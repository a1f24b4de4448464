/*
 * Shows the standings screen by collecting the view model's sportsState flow as Compose state and
 * picking one of three views from its current value. The idle state shows an empty-results message
 * with a string, image and size from resources. The loading state shows a full-size loading
 * indicator. The success state shows the standings and rankings in a column that scrolls
 * vertically. Each new value from the flow recomposes this function and can switch the view.
 */
package com.belvavo.android.standings.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.belvavo.android.core.ui.components.standings.Standings
import com.belvavo.android.core.ui.components.utils.Loading
import com.belvavo.android.core.ui.components.utils.NoResults
import com.belvavo.android.standings.ui.StandingsUiState as StandingsUIState
import com.belvavo.android.standings.ui.StandingsViewModel
import com.norvotix.android_player.R

@Composable
fun StandingsUI(
    modifier: Modifier = Modifier,
    standingsViewModel: StandingsViewModel
) {
    // The by delegate reads the latest collected value, so this function runs again on every new
    // emission.
    val standingsState by standingsViewModel.sportsState.collectAsState()
    when(standingsState)
    {
        StandingsUIState.IdleState -> {
            NoResults(
                noResultsTitle = R.string.standings_empty_title,
                noResultsSubtitle = R.string.standings_empty_body,
                noResultsImage = R.drawable.no_results_icon,
                noResultsImageHeight = R.dimen.standings_empty_icon,
                noResultsImageWidth = R.dimen.standings_empty_icon
            )
        }
        StandingsUIState.LoadingState -> {
            Loading(modifier = modifier.fillMaxSize())
        }
        is StandingsUIState.Success -> {
            // verticalScroll lets tall tables scroll, and rememberScrollState keeps the scroll
            // position across recompositions.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                // The casts are needed because standingsState is a delegated property, and Kotlin
                // does not smart-cast those even inside the is branch.
                Standings(
                    standings = (standingsState as StandingsUIState.Success).standingsState.standings,
                    rankings = (standingsState as StandingsUIState.Success).standingsState.rankings
                )
            }
        }
    }

}
