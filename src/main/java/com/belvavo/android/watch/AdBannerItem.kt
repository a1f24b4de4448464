package com.belvavo.android.watch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belvavo.android.core.ui.components.ads.AdBanner

/**
 * List item showing the ad banner.
 */
internal class AdBannerItem(
    private val uiState: WatchScreenUiState,
) {

    @Composable
    operator fun invoke() {
        renderItem()
    }

    @Composable
    fun renderItem() {
        // The banner state is the screen's ad state, and no click callback is passed to the banner.
        AdBanner(
            uiState = uiState.adState,
        )
    }
}
