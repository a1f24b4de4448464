package com.belvavo.android.watch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belvavo.android.core.ui.components.ads.AdBanner

/**
 * List item showing the ad banner.
 */
internal class AdBannerItem(
    private val uiState: WatchScreenUiState,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        renderItem(item)
    }

    @Composable
    fun renderItem(item: LazyItemScope) {
        // The banner state comes from the newsAlert state, and no click callback is passed to the
        // banner.
        AdBanner(
            uiState = uiState.newsAlert.banner,
        )
    }
}
