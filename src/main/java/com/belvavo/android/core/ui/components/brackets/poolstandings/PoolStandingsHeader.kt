/*
 * Draws a full-width pool standings header bar with the title at the left and the subtitle at the
 * right, both bold 12 sp text in the font color from a PoolStandingHeaderUIState. Three sample
 * states feed a preview that stacks one header of each background.
 * getPoolStandingHeaderBackgroundColor maps a pool title string to a bar color, so a caller can
 * derive the state's backgroundColor from the title it shows.
 */
package com.belvavo.android.core.ui.components.brackets.poolstandings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belvavo.android.core.ui.theme.PoolBHeaderBackground
import com.belvavo.android.core.ui.theme.PoolCHeaderBackground

val SamplePoolStandingHeaderUIStateOne =
    PoolStandingHeaderUIState(
        title = "POOL A STANDINGS",
        subtitle = "OVR",
        fontColor = Color.White,
        backgroundColor = Color.Black
    )

/**
 * Same text as the first sample; only the background differs, so the preview shows the pool B
 * color under identical text.
 */
val SamplePoolStandingHeaderUIStateTwo =
    PoolStandingHeaderUIState(
        title = "POOL A STANDINGS",
        subtitle = "OVR",
        fontColor = Color.White,
        backgroundColor = PoolBHeaderBackground
    )

/**
 * Again the same text, now on the pool C background, giving the preview's third stacked bar.
 */
val SamplePoolStandingHeaderUIStateThree =
    PoolStandingHeaderUIState(
        title = "POOL A STANDINGS",
        subtitle = "OVR",
        fontColor = Color.White,
        backgroundColor = PoolCHeaderBackground
    )

@Composable
fun BaseballBracketPoolStandingHeader(
    modifier: Modifier = Modifier,
    poolStandingHeaderUIState: PoolStandingHeaderUIState
) {
    // With two children, SpaceBetween pins the title to the start edge and the subtitle to the end
    // edge. Background comes before padding in the chain, so the color also fills the 16 dp and 12
    // dp padded margins.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(poolStandingHeaderUIState.backgroundColor)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = poolStandingHeaderUIState.title,
            color = poolStandingHeaderUIState.fontColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = poolStandingHeaderUIState.subtitle,
            color = poolStandingHeaderUIState.fontColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Preview(showBackground = true, showSystemUi = false)
@Composable
fun BaseballBracketPoolStandingHeaderPreview() {
    Column {
        BaseballBracketPoolStandingHeader(
            poolStandingHeaderUIState = SamplePoolStandingHeaderUIStateOne
        )
        BaseballBracketPoolStandingHeader(
            poolStandingHeaderUIState = SamplePoolStandingHeaderUIStateTwo
        )
        BaseballBracketPoolStandingHeader(
            poolStandingHeaderUIState = SamplePoolStandingHeaderUIStateThree
        )
    }
}

/**
 * Matches the receiver exactly, case included, so "Pool B Standings", null or any other text falls
 * to black, the same color pool A gets.
 */
fun String?.getPoolStandingHeaderBackgroundColor(): Color {
    val backgroundColor = when (this) {
        "POOL A STANDINGS" -> Color.Black
        "POOL B STANDINGS" -> PoolBHeaderBackground
        "POOL C STANDINGS" -> PoolCHeaderBackground
        else -> Color.Black
    }

    return backgroundColor
}
