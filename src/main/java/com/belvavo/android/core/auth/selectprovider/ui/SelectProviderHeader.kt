/*
 * Draws one full-width row of centered 14sp text on the header background colour, with 16dp of
 * vertical padding.
 */
package com.belvavo.android.core.auth.selectprovider.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes

/**
 * A null onClick selects the headerText colour and makes taps do nothing, while any handler
 * switches to headerClickableText. Because clickable comes after padding, only the text area
 * inside the 16dp padding reacts to taps, while the background fills the whole row.
 */
@Composable
fun SelectProviderHeader(
    modifier: Modifier = Modifier,
    text: SelectProviderHeaderState,
    onClick: (() -> Unit)? = null,
) {

    // Non-clickable headers use a different text color than clickable ones
    Text(
        text = text.text,
        modifier = modifier
            .fillMaxWidth()
            .background(color = colorResource(id = ColorRes.headerBackground))
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .clickable { onClick?.invoke() },
        color = if (onClick == null) colorResource(id = ColorRes.headerText) else colorResource(id = ColorRes.headerClickableText),
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}
