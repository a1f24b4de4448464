/*
 * Holds an ad unit id, an optional callback taking a Boolean, padding, and a size that defaults to
 * 320 by 50 dp.
 */
package com.belvavo.android.core.ui.components.ads

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

data class AdState(
    val adUnitId: String,
    val hasAdLoaded: ((Boolean) -> Unit)? = null,
    val padding: PaddingValues = PaddingValues(0.dp),
    val adSize: DpSize = DpSize(320.dp, 50.dp),
)
