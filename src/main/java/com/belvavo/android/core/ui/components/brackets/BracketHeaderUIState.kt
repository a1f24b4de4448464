/*
 * Holds the colors, four text lines and optional image URL that BracketHeader renders.
 */
package com.belvavo.android.core.ui.components.brackets

import androidx.compose.ui.graphics.Color

data class BracketHeaderUIState(
    val imageUrl: String?,
    val backgroundColor: Color,
    val fontColor: Color,
    val titleOne: String,
    val titleTwo: String,
    val subtitleOne: String,
    val subtitleTwo: String
)
