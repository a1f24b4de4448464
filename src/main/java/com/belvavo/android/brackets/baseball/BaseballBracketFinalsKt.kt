/*
 * Renders the finals section of a baseball bracket from a championship load state. The state-based
 * overload shows a full-width loading indicator while loading, hands the loaded finals data to the
 * second overload on success, and renders nothing for errors or any other state. The second
 * overload stacks a round title above a single card that holds the championship header and the
 * finals score unit. The card is a pulsating card when the event is flagged as a close game and an
 * elevated card otherwise. Card clicks and the score unit's own events both go through the same
 * onScoreGroupEvent callback.
 */
package com.belvavo.android.brackets.baseball

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belvavo.android.core.ui.components.brackets.BaseballBracketRoundTitle
import com.belvavo.android.core.ui.components.brackets.championship.ChampionshipHeader
import com.belvavo.android.core.ui.components.brackets.championship.FinalChampionshipState
import com.belvavo.android.core.ui.components.brackets.championship.FinalsState
import com.belvavo.android.core.ui.components.scores.scoreunits.BaseballScoreUnit
import com.belvavo.android.core.ui.components.scores.scoreunits.PulsatingCard
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.components.scores.scoreunits.createUiState
import com.belvavo.android.core.ui.components.utils.Loading

@Composable
fun BaseballBracketFinals(
    modifier: Modifier = Modifier,
    finalChampionshipState: FinalChampionshipState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
    // Error and any unmatched state emit no composables, so the section takes no space rather than
    // showing an error message.
    when(finalChampionshipState) {
        is FinalChampionshipState.Loading -> {
            Loading(modifier = modifier.fillMaxWidth())
        }
        is FinalChampionshipState.Success -> {
            // Delegates to the FinalsState overload and passes along the same modifier and
            // callback, so Loading and Success apply the caller's modifier in the same way.
            BaseballBracketFinals(
                modifier,
                finalState = finalChampionshipState.finalsState,
                onScoreGroupEvent
            )
        }
        is FinalChampionshipState.Error -> {}
        else -> {}
    }
}

/**
 * The title gets 24dp above and below, and the card column is inset 32dp on each side; only the
 * outer Column uses the caller's modifier.
 */
@Composable
fun BaseballBracketFinals(
    modifier: Modifier = Modifier,
    finalState: FinalsState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {

        BaseballBracketRoundTitle(
            modifier = Modifier.padding(
                top = 24.dp,
                bottom = 24.dp
            ),
            titleText = finalState.finalsTitle,
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            // When eventLoadResult is null, only the title is drawn. The == true check treats a
            // null eventContext or a null closeGameAlert as not close, so those cases fall through
            // to the elevated card.
            finalState.finalsScoreUnit.let { scoreUnit ->
                scoreUnit.eventLoadResult?.let { loadResult ->
                    // Close games are shown in a pulsating card, all others in an elevated card
                    if (loadResult.eventContext?.closeGameAlert == true) {
                        // A click sends a DetailsClickEvent that carries this unit's event and
                        // bracket data, so the parent can open details for the finals game.
                        PulsatingCard(
                            onClick = {onScoreGroupEvent(ScoreGroupEvent.DetailsClickEvent(
                                event = scoreUnit?.eventLoadResult?.event,
                                bracketEventData = scoreUnit.bracketEventData,
                            ))}
                        ) {
                            ChampionshipHeader(
                                championshipHeaderUIState = finalState.championshipHeaderUIState
                            )
                            // The ui state is built from the same finalsScoreUnit that was checked
                            // above, and the score unit's events go to the same callback as the
                            // card click.
                            BaseballScoreUnit(
                                uiState = createUiState(
                                    finalState.finalsScoreUnit.eventLoadResult,
                                    finalState.finalsScoreUnit.bracketEventData
                                ),
                                onScoreGroupEvent = onScoreGroupEvent,
                            )
                        }
                    } else {
                        // Same header, score unit and click event as the close-game branch; only
                        // the card container differs.
                        ElevatedCard(
                            onClick = {onScoreGroupEvent(ScoreGroupEvent.DetailsClickEvent(
                                event = scoreUnit?.eventLoadResult?.event,
                                bracketEventData = scoreUnit.bracketEventData,
                            ))}
                        ) {
                            ChampionshipHeader(
                                championshipHeaderUIState = finalState.championshipHeaderUIState,
                            )
                            BaseballScoreUnit(
                                uiState = createUiState(
                                    finalState.finalsScoreUnit.eventLoadResult,
                                    finalState.finalsScoreUnit.bracketEventData
                                ),
                                onScoreGroupEvent = onScoreGroupEvent,
                            )
                        }
                    }
                }
            }
        }
    }
}
