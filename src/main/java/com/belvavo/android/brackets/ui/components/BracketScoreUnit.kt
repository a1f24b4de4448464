/*
 * Wraps a bracket score unit in a card that reports taps as a details event carrying the loaded
 * event and the bracket data. Each of the two composables picks its container from the close-game
 * alert flag: a pulsating card when it is set, otherwise a card with a one-dp border in the
 * card-border color. The final-game variant draws a championship header above the score unit and
 * passes school-logo taps from that header to its caller; the plain variant has no header.
 */
package com.belvavo.android.brackets.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.belvavo.android.core.ui.components.brackets.championship.ChampionshipHeader
import com.belvavo.android.core.ui.components.brackets.championship.ChampionshipHeaderUIState
import com.belvavo.android.core.ui.components.scores.scoreunits.PulsatingCard
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState
import com.belvavo.android.core.ui.components.scores.scoreunits.scoreUnit

import theme.ColorIds

/**
 * Score unit for a bracket's final game. In both branches the click is attached to the whole card,
 * so the same details event fires whether the tap lands on the header or on the score rows.
 */
@Composable
fun BracketFinalGameScoreUnit(
    modifier: Modifier,
    uiState: ScoreUnitUiState,
    championshipHeaderUIState: ChampionshipHeaderUIState,
    onSchoolLogoClick: (Color, Color) -> Unit = { _, _ -> },
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Comparing the null-safe chain with true sends a missing load result, event context or flag
    // to the bordered card; a tap there then sends a null event.
    if (uiState.eventLoadResult?.eventContext?.closeGameAlert == true) {
        PulsatingCard(
            modifier = modifier,
            onClick = {
                onScoreGroupEvent.invoke(
                    ScoreGroupEvent.DetailsClickEvent(
                        event = uiState.eventLoadResult?.event,
                        bracketEventData = uiState.bracketEventData,
                    )
                )
            },
            content = {
                ChampionshipHeader(
                    championshipHeaderUIState = championshipHeaderUIState,
                    onSchoolLogoClick = onSchoolLogoClick
                )
                scoreUnit(
                    uiState = uiState,
                    onScoreGroupEvent = onScoreGroupEvent,
                    content = content
                )
            })
    } else {
        Card(
            modifier = modifier,
            border = BorderStroke(1.dp, SolidColor(colorResource(ColorIds.cardBorder))),
            onClick = {
                onScoreGroupEvent.invoke(
                    ScoreGroupEvent.DetailsClickEvent(
                        event = uiState.eventLoadResult?.event,
                        bracketEventData = uiState.bracketEventData,
                    )
                )
            },
        ) {
            // The header is placed first in the card's column, so it sits above the score unit, in
            // the same order as in the pulsating branch.
            ChampionshipHeader(
                championshipHeaderUIState = championshipHeaderUIState,
                onSchoolLogoClick = onSchoolLogoClick
            )
            scoreUnit(
                uiState = uiState,
                onScoreGroupEvent = onScoreGroupEvent,
                content = content
            )
        }
    }
}

/**
 * Score unit for a regular bracket game, with no header and no logo callback.
 */
@Composable
fun BracketScoreUnit(
    modifier: Modifier,
    uiState: ScoreUnitUiState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Same alert check as the final-game variant, so a null anywhere in the chain also falls to
    // the bordered card.
    if (uiState.eventLoadResult?.eventContext?.closeGameAlert == true) {
        PulsatingCard(
            modifier = modifier,
            onClick = {
                onScoreGroupEvent.invoke(
                    ScoreGroupEvent.DetailsClickEvent(
                        event = uiState.eventLoadResult?.event,
                        bracketEventData = uiState.bracketEventData,
                    )
                )
            },
            content = {
                scoreUnit(
                    uiState = uiState,
                    onScoreGroupEvent = onScoreGroupEvent,
                    content = content
                )
            })
    } else {
        // Unlike the final-game card, this card gets no onClick, so the card itself does not take
        // the tap.
        Card(
            modifier = modifier,
            border = BorderStroke(1.dp, SolidColor(colorResource(ColorIds.cardBorder))),
        ) {
            // The details click is passed in through the score unit's modifier rather than the
            // card, so taps register only where scoreUnit applies that modifier.
            scoreUnit(
                modifier = Modifier.clickable(
                    onClick = {
                        onScoreGroupEvent.invoke(
                            ScoreGroupEvent.DetailsClickEvent(
                                event = uiState.eventLoadResult?.event,
                                bracketEventData = uiState.bracketEventData,
                            )
                        )
                    }),
                uiState = uiState,
                onScoreGroupEvent = onScoreGroupEvent,
                content = content
            )
        }
    }
}
