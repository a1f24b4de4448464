/*
 * Renders one pool of a pool-play bracket as a vertically scrolling column: a title, then one card
 * per score unit that has a loaded event. Each card stacks a colored pool header above a baseball
 * score unit. Taps on a card and events from inside the score unit both leave through the single
 * onScoreGroupEvent callback. A card whose event context flags a close game is drawn as a
 * PulsatingCard, and any other card as an ElevatedCard, with the same content in both.
 */
package com.belvavo.android.core.ui.components.brackets.poolplay

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belvavo.android.core.ui.components.scores.scoreunits.BaseballScoreUnit
import com.belvavo.android.core.ui.components.scores.scoreunits.PulsatingCard
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.components.scores.scoreunits.createUiState
import app.navigation.ColorRes

/**
 * The caller owns scrollState, so the scroll position is held outside this composable and can be
 * read or driven from there.
 */
@Composable
fun PoolPlayList(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    poolPlayColumn: PoolPlayColumn,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
    // Padding comes before verticalScroll, so the 32dp side inset sits outside the scrolling
    // content.
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(vertical = 24.dp),
            text = poolPlayColumn.poolTitle,
            fontSize = 14.sp,
            color = colorResource(ColorRes.poolTitleText),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.SansSerif
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Cards appear in the order of poolScoreUnits.
            poolPlayColumn.poolScoreUnits.forEach {
                // A unit whose eventLoadResult is null is skipped with no placeholder. Comparing
                // to true treats a null eventContext or a null closeGameAlert as an ordinary game.
                it.eventLoadResult?.let { eventLoadResult ->
                    // Close-game alerts are shown in a pulsating card
                    if ((eventLoadResult.eventContext?.closeGameAlert) == true) {
                        // A click is wrapped as a DetailsClickEvent carrying the loaded event and
                        // the unit's bracket data. The else branch builds the same event.
                        PulsatingCard(
                            onClick = {
                                onScoreGroupEvent(
                                    ScoreGroupEvent.DetailsClickEvent(
                                        event = eventLoadResult.event,
                                        bracketEventData = it.bracketEventData
                                    )
                                )
                            },
                            modifier = Modifier.padding(vertical = 16.dp),
                        ) {
                            // The header fills the card width at a fixed 34dp height, the same
                            // size the header preview uses.
                            ScoreUnitPoolHeader(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(34.dp),
                                poolHeaderUIState = it.poolHeaderUIState
                            )
                            // createUiState is called again on every recomposition of this card.
                            // Events raised inside the score unit go to the same callback
                            // unchanged.
                            BaseballScoreUnit(
                                uiState = createUiState(eventLoadResult, it.bracketEventData),
                                onScoreGroupEvent = onScoreGroupEvent,
                            )
                        }
                    } else {
                        // Mirrors the pulsating branch except for the card type, so a change to
                        // the card content must be made in both branches.
                        ElevatedCard(
                            onClick = {
                                onScoreGroupEvent(
                                    ScoreGroupEvent.DetailsClickEvent(
                                        event = eventLoadResult.event,
                                        bracketEventData = it.bracketEventData
                                    )
                                )
                            },
                            modifier = Modifier.padding(vertical = 16.dp),
                        ) {
                            ScoreUnitPoolHeader(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(34.dp),
                                poolHeaderUIState = it.poolHeaderUIState
                            )
                            BaseballScoreUnit(
                                uiState = createUiState(eventLoadResult, it.bracketEventData),
                                onScoreGroupEvent = onScoreGroupEvent,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview built from samplePoolPlayColumnOne with a fresh remembered scroll state and a callback
 * that ignores events.
 */
@Preview
@Composable
fun PoolPlayListPreview() {
    PoolPlayList(
        scrollState = rememberScrollState(),
        poolPlayColumn = samplePoolPlayColumnOne,
        onScoreGroupEvent = {}
    )
}

/**
 * Draws a pool label whose background color, text color and title all come from poolHeaderUIState.
 * Its size comes only from the modifier passed in.
 */
@Composable
fun ScoreUnitPoolHeader(
    modifier: Modifier = Modifier,
    poolHeaderUIState: PoolHeaderUIState
) {
    // The background is applied after the caller's modifier, so it fills whatever size the caller
    // set.
    Column(
        modifier = modifier
            .background(poolHeaderUIState.backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = poolHeaderUIState.title,
            color = poolHeaderUIState.textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Shows samplePoolHeaderUIStateOne at the full-width, 34dp size used in the list.
 */
@Preview
@Composable
fun ScoreUnitPoolHeaderPreview() {
    ScoreUnitPoolHeader(
        modifier = Modifier.fillMaxWidth().height(34.dp),
        poolHeaderUIState = samplePoolHeaderUIStateOne
    )
}
