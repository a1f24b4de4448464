/*
 * Renders the compact baseball status of a mini score unit as a centered column. A transition
 * message, when present and non-empty, replaces everything else. Otherwise the column stacks the
 * inning label, a tinted base-runner image and the outs label, all read from
 * IxvaLioUnitBaseballContentUIState. In that branch the image is always drawn.
 */
package com.belvavo.android.core.ui.components.miniscoreunit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes
import com.belvavo.android.core.ui.components.scores.scoreunits.getBaseRunnersResId

@Composable
fun IxvaLioUnitBaseballContent(
    modifier: Modifier = Modifier,
    ixvaLioUnitBaseballContentUIState: IxvaLioUnitBaseballContentUIState
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // isNullOrEmpty treats an empty transition string as absent, so the inning, runner and
        // outs view is shown instead of a blank bold line.
        if (!ixvaLioUnitBaseballContentUIState.transition.isNullOrEmpty()) {
            Text(
                text = ixvaLioUnitBaseballContentUIState.transition,
                color = colorResource(ColorRes.scoreText),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            // Inning and outs are optional independently of each other. A null one is simply
            // skipped, so the image can appear with no text above or below it.
            ixvaLioUnitBaseballContentUIState.inning?.let {
                Text(
                    text = it,
                    color = colorResource(ColorRes.scoreText),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // No null check guards the image. A null baseRunners is passed as is to
            // getBaseRunnersResId, whose result feeds painterResource. Padding comes after size,
            // so the 22 dp height keeps 18 dp for drawing.
            Image(
                painter = painterResource(getBaseRunnersResId(ixvaLioUnitBaseballContentUIState.baseRunners)),
                contentDescription = "Baseball Base Runners",
                modifier = Modifier.size(width = 30.dp, height = 22.dp).padding(vertical = 2.dp),
                colorFilter = ColorFilter.tint(colorResource(ColorRes.baseRunnersTint))
            )
            ixvaLioUnitBaseballContentUIState.outs?.let {
                Text(
                    text = it,
                    color = colorResource(ColorRes.scoreText),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}
