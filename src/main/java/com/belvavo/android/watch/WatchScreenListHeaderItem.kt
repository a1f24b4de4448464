package com.belvavo.android.watch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belvavo.android.watch.ui.NewsAlert

/**
 * List item showing the news alert.
 */
internal class WatchScreenListHeaderItem(
    private val uiState: WatchScreenUiState,
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) {

    @Composable
    operator fun invoke() {
        renderItem()
    }

    @Composable
    fun renderItem() {
        // Only the newsAlert part of the state is passed, and alert events go straight to the
        // screen's callback.
        NewsAlert(
            newsAlert = uiState.newsAlert,
            onWatchScreenEvent = onWatchScreenEvent,
        )
    }
}
