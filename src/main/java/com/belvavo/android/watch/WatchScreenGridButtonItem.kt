/*
 * Grid form of the watch button header. It shows the same live-now header and watch label as the
 * list version, stretched to full width, and its schedule action sends ToTVSchedule.
 */
package com.belvavo.android.watch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belvavo.android.core.ui.components.watch.ContentHeader

/**
 * Full-width grid item for the watch button.
 */
internal class WatchScreenGridButtonItem(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) {

    @Composable
    operator fun invoke() {
        renderItem()
    }

    @Composable
    fun renderItem() {
        val navigationCtaLabel = stringResource(R.string.watch_label)
        // The handler is remembered per callback, so recomposition reuses it unless
        // onWatchScreenEvent changes.
        ContentHeader(
            modifier = Modifier.fillMaxWidth(),
            label = navigationCtaLabel,
            isLiveNow = true,
            onLiveTvScheduleClick = remember(onWatchScreenEvent) { WatchButtonClickHandler(onWatchScreenEvent) },
        )
    }
}
