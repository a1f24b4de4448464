/*
 * Draws a pool's standings as a vertical Column, with the group's header composable first and then
 * one row composable for each entry in poolStandingRowUIStateList, in list order. The three sample
 * groups repeat the same sample row three times and differ only in their header. The preview
 * function draws the first sample group.
 */
package com.belvavo.android.core.ui.components.brackets.poolstandings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val SamplePoolStandingGroupUIStateOne : PoolStandingGroupUIState =
    PoolStandingGroupUIState(
        poolStandingHeaderUIState = SamplePoolStandingHeaderUIStateOne,
        poolStandingRowUIStateList = listOf(
            SamplePoolStandingRowUIState,
            SamplePoolStandingRowUIState,
            SamplePoolStandingRowUIState
        )
    )

val SamplePoolStandingGroupUIStateTwo : PoolStandingGroupUIState =
    PoolStandingGroupUIState(
        poolStandingHeaderUIState = SamplePoolStandingHeaderUIStateTwo,
        poolStandingRowUIStateList = listOf(
            SamplePoolStandingRowUIState,
            SamplePoolStandingRowUIState,
            SamplePoolStandingRowUIState
        )
    )

val SamplePoolStandingGroupUIStateThree : PoolStandingGroupUIState =
    PoolStandingGroupUIState(
        poolStandingHeaderUIState = SamplePoolStandingHeaderUIStateThree,
        poolStandingRowUIStateList = listOf(
            SamplePoolStandingRowUIState,
            SamplePoolStandingRowUIState,
            SamplePoolStandingRowUIState
        )
    )

@Composable
fun BaseballBracketPoolStandingGroup(
    modifier: Modifier = Modifier,
    poolStandingGroupUIState: PoolStandingGroupUIState
) {

    // The caller's modifier goes on the outer Column, so it applies to header and rows together.
    Column(
        modifier = modifier
    ) {

        BaseballBracketPoolStandingHeader(
            poolStandingHeaderUIState = poolStandingGroupUIState.poolStandingHeaderUIState
        )

        // An empty list leaves only the header. Rows are placed by position, so repeated identical
        // states, as in the samples, each still get a row.
        poolStandingGroupUIState.poolStandingRowUIStateList.forEach {
            BaseballBracketPoolStandingsRow(
                poolStandingRowUIState = it
            )
        }

    }

}

@Composable
fun BaseballBracketPoolStandingGroupPreview() {
    BaseballBracketPoolStandingGroup(
        poolStandingGroupUIState = SamplePoolStandingGroupUIStateOne
    )
}
