/*
 * Gives each grid item a span equal to the cells left on its current line, so it fills the rest of
 * that row.
 */
package com.belvavo.android.watch

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object GridSpanSizeProvider : (LazyGridItemSpanScope) -> GridItemSpan {
        override fun invoke(it: LazyGridItemSpanScope): GridItemSpan =
            GridItemSpan(it.maxCurrentLineSpan)
    }
