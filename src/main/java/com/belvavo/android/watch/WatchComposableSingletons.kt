/*
 * Two prebuilt composable lambdas that each render a ContentHeader with the TV schedule header
 * string, one for lazy list items and one for lazy grid items.
 */
package com.belvavo.android.watch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belvavo.android.core.ui.components.watch.ContentHeader

@Suppress("unused")
object WatchComposableSingletons {
    val item1Lambda: @Composable LazyItemScope.() -> Unit = {
        ContentHeader(
            label = stringResource(R.string.watch_header_tv_schedule)
        )
    }
    /**
     * The content matches item1Lambda; only the receiver scope differs, which lets it be passed to
     * a grid's item builder.
     */
    val item2Lambda: @Composable LazyGridItemScope.() -> Unit = {
        ContentHeader(
            label = stringResource(R.string.watch_header_tv_schedule)
        )
    }
}
