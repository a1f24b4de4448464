/*
 * Draws a short label as a rounded pill whose text, text color and background come from a
 * ContentTilePillUI. The pill has a fixed height and bold, centered 12sp text, and the caller's
 * modifier is applied before the size, background and padding set here.
 */
package com.belvavo.android.core.ui.components.contenttiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ContentTilePill(
    modifier: Modifier = Modifier,
    contentTilePillUI: ContentTilePillUI
) {
    // The pill is 20dp high and loses 2dp of padding at top and bottom, which leaves 16dp for one
    // 12sp line. The background is applied before the padding, so the fill also covers the
    // padding.
    Text(
        text = AnnotatedString(contentTilePillUI.pillText),
        modifier = modifier
            .height(20.dp)
            .background(
                color = contentTilePillUI.pillBackgroundColor,
                shape = CircleShape
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = contentTilePillUI.pillTextColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        lineHeight = 12.sp,
    )
}
