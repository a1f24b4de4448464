/*
 * Builds the event details screen in Compose. DetailsScreenWithViewModel collects each of the view
 * model's state flows, packs them into a DetailsUiState and passes that, together with the bracket
 * data, to DetailsScreen. DetailsScreen lays everything out in one LazyColumn: a score unit item,
 * one ad item, then one item per related video. No user action is handled here; every one is
 * passed up through the single onEvent callback.
 */
package com.belvavo.android.eventdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belvavo.android.brackets.ui.components.BracketScoreUnit
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitActionRow
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState
import com.belvavo.android.core.ui.components.vod.VodCard
import com.belvavo.android.core.ui.components.vod.VodCardUI
import org.koin.androidx.compose.koinViewModel
import com.belvavo.android.core.ui.components.ads.AdBanner
import com.belvavo.android.core.ui.components.ads.AdState
import com.belvavo.android.core.util.AdUnitPaths

/**
 * Holds the details ad banner content as shared lambda values. There are two variants because item
 * content for lazy lists and for lazy grids takes different receiver scopes.
 */
object DetailsComposables {

    val adsItemLambda: @Composable LazyItemScope.() -> Unit = {
        AdBanner(
            uiState = AdState(AdUnitPaths.detailsAdUnit()),
        )
    }

    val adsGridItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        AdBanner(
            uiState = AdState(AdUnitPaths.detailsAdUnit()),
        )
    }
}

/**
 * The event details screen: the event's score unit with its watch, alert and stats actions, the
 * details ad, then the related videos. Every tap is handed to [onEvent].
 */
@Composable
fun DetailsScreenWithViewModel(
    viewModel: EventDetailsViewModel = koinViewModel(),
    onEvent: (ScoreGroupEvent) -> Unit,
) {
    // Collecting here subscribes to the view model's WhileSubscribed flows, so their upstream work
    // runs only while this composable stays in composition, plus a five-second grace period.
    val epg by viewModel.epg.collectAsState()
    val eventLoadResult by viewModel.eventLoadResult.collectAsState()
    val sport by viewModel.sport.collectAsState()
    val bracketEventData by viewModel.bracketEventData.collectAsState()
    val vods by viewModel.relatedVods.collectAsState()
    val event = eventLoadResult?.event
    // The away pick uses != true, so a school whose homeTeam is null counts as away. With two
    // schools that both have a null flag, homeSchool is null and awaySchool is the first school.
    DetailsScreen(
        DetailsUiState(
            homeSchool = event?.eventSchools?.firstOrNull { it.homeTeam == true },
            awaySchool = event?.eventSchools?.firstOrNull { it.homeTeam != true },
            eventLoadResult = eventLoadResult,
            sport = sport,
            vods = vods,
            epg = epg,
        ),
        bracketEventData,
        onEvent,
    )
}

@Composable
fun DetailsScreen(uiState: DetailsUiState, bracketEventData: BracketEventData?, onEvent: (ScoreGroupEvent) -> Unit) {
    // Built once per composition and shared by the score unit and its action row, so both render
    // from the same values.
    val scoreUnitUiState = ScoreUnitUiState(uiState.awaySchool, uiState.homeSchool, uiState.eventLoadResult, bracketEventData)
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            // The trailing lambda passes the action row to BracketScoreUnit as its content.
            BracketScoreUnit(Modifier.fillMaxWidth().padding(8.dp), scoreUnitUiState, onEvent) {
                ScoreUnitActionRow(uiState = scoreUnitUiState, epg = uiState.epg, onScoreGroupEvent = onEvent)
            }
        }
        // The ad sits between the score unit and the videos and gets the same 8dp spacing as the
        // other items.
        item(content = DetailsComposables.adsItemLambda)
        // Keying by vod id keeps each item's state with its video when the list changes. Duplicate
        // ids in the list make LazyColumn throw.
        items(uiState.vods, key = { it.id }) { vod ->
            VodCard(VodCardUI(vod.id, vod.images?.medium, null, vod.title, null)) {
                // A tap on a card reports the whole Vod in a VodClickEvent, and the caller decides
                // where it leads.
                onEvent(ScoreGroupEvent.VodClickEvent(vod))
            }
        }
    }
}
