/*
 * Carries a pool header's title and subtitle text plus its font and background colors.
 */
package com.belvavo.android.core.ui.components.brackets.poolstandings

import androidx.compose.ui.graphics.Color

data class PoolStandingHeaderUIState(
    val title: String,
    val subtitle: String,
    val fontColor: Color,
    val backgroundColor: Color
)
