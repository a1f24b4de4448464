/*
 * Draws the live-now header with the watch label in a list; tapping its schedule action sends
 * ToTVSchedule through WatchButtonClickHandler.
 */
package com.belvavo.android.watch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.belvavo.android.core.ui.components.watch.ContentHeader

/**
 * List item for the watch button.
 */
internal class WatchButtonItem(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) {

    @Composable
    operator fun invoke() {
        renderItem()
    }

    @Composable
    fun renderItem() {
        val navigationCtaLabel = stringResource(R.string.watch_label)
        // Because remember is keyed on the callback, the same handler survives recompositions, and
        // a new one is built only when the callback changes.
        ContentHeader(
            label = navigationCtaLabel,
            isLiveNow = true,
            onLiveTvScheduleClick = remember(onWatchScreenEvent) { WatchButtonClickHandler(onWatchScreenEvent) },
        )
    }
}
