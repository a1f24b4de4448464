package com.belvavo.android.watch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belvavo.android.core.ui.components.watch.render

/**
 * Full-width grid item for the watch button.
 */
internal class WatchScreenGridButtonItem(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {

    /**
     * renderItem holds the body so it can be called with a scope directly as well as through
     * invoke.
     */
    @Composable
    override fun invoke(item: LazyGridItemScope) {
        renderItem(item)
    }

    @Composable
    fun renderItem(item: LazyGridItemScope) {
        val navigationCtaLabel = stringResource(R.string.watch_label)
        // The handler is remembered per onWatchScreenEvent, so recomposition reuses the same
        // onClick instance and only a new callback builds a new one.
        render(
            modifier = Modifier.fillMaxWidth(),
            label = navigationCtaLabel,
            actionRequired = true,
            onClick = remember(onWatchScreenEvent) { WatchCtaRetryAction(onWatchScreenEvent) },
        )
    }
}
