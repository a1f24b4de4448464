/*
 * Renders the semi-finals round of a baseball bracket as a Compose column of score cards. The
 * entry overload takes a loading, error or success state and passes only the success payload to
 * the second overload, which draws the title and one card per score unit. Each card is either a
 * pulsating card for close games or a plain score card. Every click or score event is sent up
 * through the single onScoreGroupEvent callback.
 */
package com.belvavo.android.brackets.baseball

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belvavo.android.core.ui.components.brackets.BaseballBracketRoundTitle
import com.belvavo.android.core.ui.components.brackets.championship.SemiFinalChampionshipState
import com.belvavo.android.core.ui.components.brackets.championship.SemiFinalsState
import com.belvavo.android.core.ui.components.scores.scoreunits.BaseballScoreUnit
import com.belvavo.android.core.ui.components.scores.scoreunits.BaseballScoreUnitCard
import com.belvavo.android.core.ui.components.scores.scoreunits.PulsatingCard
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.components.scores.scoreunits.createUiState
import com.belvavo.android.core.ui.components.utils.Loading

@Composable
fun BaseballBracketSemiFinals(
	modifier: Modifier = Modifier,
	semiFinalChampionshipState: SemiFinalChampionshipState,
	onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
	// The when covers the three state subtypes shown; the Error branch emits no UI.
	when(semiFinalChampionshipState) {
		is SemiFinalChampionshipState.Error -> {

		}
		is SemiFinalChampionshipState.Loading -> Loading(modifier = modifier.fillMaxWidth())
		is SemiFinalChampionshipState.Success -> BaseballBracketSemiFinals(
			modifier = modifier,
			semiFinalsState = semiFinalChampionshipState.semiFinalsState,
			onScoreGroupEvent = onScoreGroupEvent
		)
	}
}

/**
 * Lays out the round title above an inner column of score units, using the layout values given in
 * the code.
 */
@Composable
fun BaseballBracketSemiFinals(
	modifier: Modifier = Modifier,
	semiFinalsState: SemiFinalsState,
	onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// title
		BaseballBracketRoundTitle(modifier = Modifier.padding(top = 24.dp, bottom = 24.dp), titleText = semiFinalsState.semiFinalsTitle)

		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 32.dp),
			verticalArrangement = Arrangement.Center
		) {

			// Units whose eventLoadResult is null are skipped entirely, so they get neither a card
			// nor the 16dp padding.
			semiFinalsState.semiFinalScoreUnits.forEach { scoreUnit ->
				if (scoreUnit.eventLoadResult != null) {
					// Each card gets 16dp of vertical padding, so two adjacent cards end up 32dp
					// apart.
					Box(modifier = Modifier.padding(vertical = 16.dp)) {
						// Only an explicit true takes the pulsating branch; a null context, a null
						// alert or false falls through to the plain card.
						if(scoreUnit.eventLoadResult?.eventContext?.closeGameAlert == true) {
							// A tap on the pulsating wrapper sends DetailsClickEvent with the
							// unit's event and bracket data; the event may be null.
							PulsatingCard(
								onClick = {
									onScoreGroupEvent(
										ScoreGroupEvent.DetailsClickEvent(
											event = scoreUnit.eventLoadResult?.event,
											bracketEventData = scoreUnit.bracketEventData
										)
									)

								}
							) {
								// The inner unit gets the same callback, so events it raises
								// itself also reach the caller.
								BaseballScoreUnit(
									uiState = createUiState(
										eventLoadResult = scoreUnit.eventLoadResult,
										bracketEventData = scoreUnit.bracketEventData
									),
									onScoreGroupEvent = onScoreGroupEvent
								)
							}
						} else {
							BaseballScoreUnitCard(
								scoreUnitUiState = createUiState(
									eventLoadResult = scoreUnit.eventLoadResult,
									bracketEventData = scoreUnit.bracketEventData
								),
								onScoreGroupEvent = onScoreGroupEvent
							)
						}
					}

				}
			}
		}
	}
}
