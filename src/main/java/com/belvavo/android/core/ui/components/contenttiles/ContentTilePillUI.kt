/*
 * Holds the text and both colors that ContentTilePill reads to draw one pill.
 */
package com.belvavo.android.core.ui.components.contenttiles

import androidx.compose.ui.graphics.Color

data class ContentTilePillUI(
    val pillBackgroundColor: Color,
    val pillText: String,
    val pillTextColor: Color,
)
