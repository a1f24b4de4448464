/*
 * Holds everything WatchCTA needs to draw one banner, plus the identifier it reports on tap.
 */
package com.belvavo.android.core.ui.components.watch

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class WatchCTAState(
    val imageUrl: String,
    val backgroundColor: Color,
    val fontColor: Color,
    val message: String,
    val bracketId: String,
)
