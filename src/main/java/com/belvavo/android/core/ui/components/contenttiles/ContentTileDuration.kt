/*
 * Shows a duration string exactly as given, in white text on a black pill-shaped background.
 */
package com.belvavo.android.core.ui.components.contenttiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.CircleShape

@Composable
fun ContentTileDuration(
    modifier: Modifier = Modifier,
    duration: String,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal
) {
    // The padding comes after the background, so the black shape reaches 6dp beyond the text on
    // each side and 2dp above and below it, and CircleShape fully rounds its short ends.
    Text(
        modifier = modifier
            .background(Color.Black, shape = CircleShape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        text = duration,
        color = Color.White,
        fontSize = fontSize,
        fontWeight = fontWeight,
    )
}
