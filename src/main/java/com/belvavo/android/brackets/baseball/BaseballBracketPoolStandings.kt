/*
 * Draws the pool standings for a baseball bracket round from a PoolStandingsState. The entry point
 * switches on the state. A Success carries a model whose title becomes a
 * BaseballBracketRoundUIState and whose group list goes to either the phone or the tablet layout.
 * Loading shows the Loading component, and any other state draws nothing. Both layouts build the
 * same tree: a round title over a padded, bordered card holding one standing group per list entry,
 * then a divider and a footnote. Only the phone layout makes its outer column scroll vertically.
 */
package com.belvavo.android.brackets.baseball

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belvavo.android.core.ui.components.brackets.BaseballBracketRoundTitle
import com.belvavo.android.core.ui.components.brackets.BaseballBracketRoundUIState
import com.belvavo.android.core.ui.components.brackets.poolstandings.BaseballBracketPoolStandingGroup
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingGroupUIState
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingsState
import com.belvavo.android.core.ui.components.brackets.poolstandings.SamplePoolStandingGroupUIStateOne
import com.belvavo.android.core.ui.components.brackets.poolstandings.SamplePoolStandingGroupUIStateThree
import com.belvavo.android.core.ui.components.brackets.poolstandings.SamplePoolStandingGroupUIStateTwo
import com.belvavo.android.core.ui.components.utils.Loading
import designsystem.BracketColors

private val samplePoolStandingGroups =
    listOf(
        SamplePoolStandingGroupUIStateOne,
        SamplePoolStandingGroupUIStateTwo,
        SamplePoolStandingGroupUIStateThree
    )

/**
 * Callers choose the layout through isTablet, since this function does not measure the screen;
 * verticalArrangement passes unchanged to the inner column of whichever layout is used.
 */
@Composable
fun BaseballBracketPoolStandings(
    modifier: Modifier = Modifier,
    isTablet: Boolean = false,
    poolStandingsState: PoolStandingsState,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center
) {
    // The branches are type checks, so any state subclass other than Success, Loading and Error
    // falls to the else branch and emits no UI; a new state type needs its own branch to be
    // visible.
    when (poolStandingsState) {
        is PoolStandingsState.Success -> {
            // Both branches pass identical arguments, building a fresh BaseballBracketRoundUIState
            // from the model title, so the only difference in output is whether the column
            // scrolls.
            if (isTablet) {
                BaseballBracketPoolStandingsTablet(
                    modifier = modifier,
                    poolStandingGroupUIStateList = poolStandingsState.poolStandingModel.poolStandingGroupUIStateList,
                    baseballBracketRoundUIState =
                        BaseballBracketRoundUIState(
                            poolStandingsState.poolStandingModel.title
                        ),
                    verticalArrangement = verticalArrangement
                )
            } else {
                BaseballBracketPoolStandingsPhone(
                    modifier = modifier,
                    poolStandingGroupUIStateList = poolStandingsState.poolStandingModel.poolStandingGroupUIStateList,
                    baseballBracketRoundUIState =
                        BaseballBracketRoundUIState(
                            poolStandingsState.poolStandingModel.title
                        ),
                    verticalArrangement = verticalArrangement
                )
            }
        }

        is PoolStandingsState.Loading -> {
            // fillMaxWidth is appended to the caller's modifier chain, so any width the caller set
            // earlier in the chain still constrains it.
            Loading(modifier = modifier.fillMaxWidth())
        }

        is PoolStandingsState.Error -> {
            // nothing is shown on error
        }

        else -> {
            // show nothing
        }
    }
}

/**
 * Phone layout: the outer column scrolls, so a group list taller than the screen stays reachable.
 */
@Composable
fun BaseballBracketPoolStandingsPhone(
    modifier: Modifier = Modifier,
    poolStandingGroupUIStateList: List<PoolStandingGroupUIState>,
    baseballBracketRoundUIState: BaseballBracketRoundUIState,
    verticalArrangement : Arrangement.Vertical =Arrangement.Center
) {
    // Modifier order matters here: padding comes before verticalScroll, so the 24 dp bottom space
    // sits outside the scrolling area rather than at the end of the scrolled content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BaseballBracketRoundTitle(
            Modifier.padding(vertical = 24.dp),
            baseballBracketRoundUIState.text
        )
        // This column's height wraps the card, so verticalArrangement only has a visible effect if
        // the column is given more height than its content needs.
        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 16.dp)
                .fillMaxWidth(),
            verticalArrangement= verticalArrangement
        ) {
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(BracketColors.cardBackground)
                ),
                border = BorderStroke(1.dp, colorResource(BracketColors.cardBorder))
            ) {
                // Groups are drawn in list order inside one card; an empty list still yields the
                // card with only the divider and footnote.
                poolStandingGroupUIStateList.forEach { poolStandingGroupUIState ->
                    BaseballBracketPoolStandingGroup(
                        poolStandingGroupUIState = poolStandingGroupUIState
                    )
                }

                // Footnote
                HorizontalDivider(color = colorResource(BracketColors.divider))
                // The footnote is a fixed string, not taken from the model, so it appears under
                // every round's standings whatever the title says.
                Text(
                    text = "* Advanced to Coastal-9 Championship round",
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                    fontSize = 12.sp,
                    color =  colorResource(BracketColors.footnoteText)
                )
            }
        }
    }
}

/**
 * Tablet layout: the same tree as the phone layout but without verticalScroll, so content taller
 * than the available height cannot be scrolled from here unless the caller supplies scrolling.
 */
@Composable
fun BaseballBracketPoolStandingsTablet(
    modifier: Modifier = Modifier,
    poolStandingGroupUIStateList : List<PoolStandingGroupUIState>,
    baseballBracketRoundUIState : BaseballBracketRoundUIState,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BaseballBracketRoundTitle(
            Modifier.padding(vertical = 24.dp),
            baseballBracketRoundUIState.text
        )
        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 16.dp)
                .fillMaxWidth(),
            verticalArrangement= verticalArrangement
        ) {
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(BracketColors.cardBackground)
                ),
                border = BorderStroke(1.dp, colorResource(BracketColors.cardBorder))
            ) {
                // This card body mirrors the phone version line for line, so a change to the card
                // content has to be made in both layouts to keep them matching.
                poolStandingGroupUIStateList.forEach { poolStandingGroupUIState ->
                    BaseballBracketPoolStandingGroup(
                        poolStandingGroupUIState = poolStandingGroupUIState
                    )
                }

                // Footnote
                HorizontalDivider(color = colorResource(BracketColors.divider))
                Text(
                    text = "* Advanced to Coastal-9 Championship round",
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                    fontSize = 12.sp,
                    color = colorResource(BracketColors.footnoteText)
                )
            }
        }
    }
}
