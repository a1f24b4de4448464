/*
 * Renders a bracket round heading as bold 14sp text coloured from the round_title resource.
 */
package com.belvavo.android.core.ui.components.brackets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import resources.Colors

/**
 * The caller's modifier is passed straight to the Text, so placement and padding are decided by
 * the caller.
 */
@Composable
fun BaseballBracketRoundTitle(
    modifier: Modifier = Modifier,
    titleText: String
) {
    Text(
        text = titleText,
        modifier = modifier,
        color = colorResource(Colors.round_title),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Shows the title with a fixed label.
 */
@Composable
fun BaseballBracketSemiFinalsPreview() {
    BaseballBracketRoundTitle(titleText = "SEMIFINALS")
}
