package com.belvavo.android.core.ui.components.brackets.poolplay

import androidx.compose.ui.graphics.Color

/**
 * Only title and backgroundColor are required; textColor falls back to Color.White.
 */
data class PoolHeaderUIState(
    val title: String,
    val backgroundColor: Color,
    val textColor: Color = Color.White
)
