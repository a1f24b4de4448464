/*
 * Renders the basketball status of a mini score unit as a centered column with three outcomes. It
 * shows a transition message alone, or the period above the time left, or nothing when neither
 * case holds.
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
fun IxvaLioUnitBasketballContent(
    modifier: Modifier = Modifier,
    ixvaLioUnitBasketballContentUIState: IxvaLioUnitBasketballContentUIState
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when {
            // This is only a null check, so an empty transition string still wins. It draws an
            // empty bold line rather than falling through to the clock.
            ixvaLioUnitBasketballContentUIState.transition != null -> {
                Text(
                    text = ixvaLioUnitBasketballContentUIState.transition,
                    color = colorResource(ColorRes.scoreText),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Both values are needed. If there is no transition and only one of period or time
            // left is set, the column stays empty. Period is drawn at 11 sp in normal weight above
            // the bold 12 sp time.
            ixvaLioUnitBasketballContentUIState.period != null && ixvaLioUnitBasketballContentUIState.timeLeftInPeriod != null -> {
                Text(
                    text = ixvaLioUnitBasketballContentUIState.period,
                    color = colorResource(ColorRes.scoreText),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal
                )
                Text(
                    text = ixvaLioUnitBasketballContentUIState.timeLeftInPeriod,
                    color = colorResource(ColorRes.scoreText),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
