package com.belvavo.android.core.ui.components.ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

/**
 * The banner slot of an ad unit. No ad SDK is served to this build, so no ad loads: the slot stays
 * empty and tells its listener so.
 */
@Composable
fun AdBanner(uiState: AdState, modifier: Modifier = Modifier) {
    LaunchedEffect(uiState.adUnitId) { uiState.hasAdLoaded?.invoke(false) }
    Box(modifier.fillMaxWidth())
}

/** An ad slot of the banner size within its padding; with no ad SDK it stays empty. */
@Composable
fun AdComposable(paddingValues: PaddingValues, adSize: DpSize) {
    Box(Modifier.padding(paddingValues).size(adSize))
}
