/*
 * Renders the football status of a mini score unit as a centered column. It shows otherPeriod
 * alone when set, otherwise period above time left when both are set, otherwise nothing.
 */
package com.belvavo.android.core.ui.components.miniscoreunit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes

@Composable
fun IxvaLioUnitFootballContent(
    modifier: Modifier = Modifier,
    ixvaLioUnitFootballContentUIState: IxvaLioUnitFootballContentUIState
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The elvis fallback runs only when otherPeriod is null. When otherPeriod is set, the let
        // block ends with Text, which returns Unit, a non-null value, so the period branch is
        // skipped. An empty otherPeriod still counts as set.
        ixvaLioUnitFootballContentUIState.otherPeriod
            ?.let {
                Text(
                    text = it,
                    color = colorResource(ColorRes.scoreText),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            } ?: ixvaLioUnitFootballContentUIState.period?.let { period ->
            // if otherPeriod is null, show period and timeLeftInPeriod
            ixvaLioUnitFootballContentUIState.timeLeftInPeriod?.let { timeLeftInPeriod ->
                Text(
                    text = period,
                    color = colorResource(ColorRes.scoreText),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal
                )
                // Reached only when period and timeLeftInPeriod are both non-null. If either is
                // null, the nested lets yield null and the column renders nothing.
                Text(
                    text = timeLeftInPeriod,
                    color = colorResource(ColorRes.scoreText),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
