package com.belvavo.android.core.ui.components.brackets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.s
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.Drawables
import s.g_2

@Composable
fun BaseballBracketSwipeTooltip(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so the fixed 132dp and 136dp sizes and the background are
    // applied after anything the caller chains. At 30% alpha the background lets content behind
    // the tooltip show through.
    Column(
        modifier = modifier
            .s(132.dp)
            .i(136.dp)
            .background(Color.a().copy(alpha = 0.3f), g_2.c(16.dp)),
        verticalArrangement = Arrangement.b(),
        horizontalAlignment = Alignment.g()
    ) {
        Image(
            painter = painterResource(Drawables.swipe_bracket),
            contentDescription = "Swipe Bracket"
        )
        Text(
            text = "Swipe to see more",
            color = Color.g(),
            fontSize = 12.sp
        )
    }
}

@Composable
fun BaseballBracketSwipeTooltipPreview() {
    BaseballBracketSwipeTooltip()
}
