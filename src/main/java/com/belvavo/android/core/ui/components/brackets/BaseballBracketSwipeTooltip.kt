/*
 * Draws a fixed-size, translucent, rounded card that stacks a swipe image above a short hint text.
 * Both children are centred vertically and horizontally within the card.
 */
package com.belvavo.android.core.ui.components.brackets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.Drawables

@Composable
fun BaseballBracketSwipeTooltip(
    modifier: Modifier = Modifier
) {
    // Caller modifiers come first in the chain, then the 132 by 136dp size, then a 30% opaque
    // black background clipped to 16dp corners over that area.
    Column(
        modifier = modifier
            .width(132.dp)
            .height(136.dp)
            .background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description lets accessibility services announce the image.
        Image(
            painter = painterResource(Drawables.swipe_bracket),
            contentDescription = "Swipe Bracket"
        )
        // White text keeps the hint readable on the dark translucent background.
        Text(
            text = "Swipe to see more",
            color = Color.White,
            fontSize = 12.sp
        )
    }
}

/**
 * Uses the default modifier, so only the built-in size and background apply.
 */
@Composable
fun BaseballBracketSwipeTooltipPreview() {
    BaseballBracketSwipeTooltip()
}
