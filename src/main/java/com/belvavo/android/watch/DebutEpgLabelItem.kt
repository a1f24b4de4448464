/*
 * Renders a grid section header whose label comes from the flag given at construction: the
 * live-or-debut string when true, the upcoming string when false. invoke only forwards to
 * renderItem, so both draw the same header.
 */
package com.belvavo.android.watch

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belvavo.android.core.ui.components.watch.ContentHeader

/**
 * Grid section header for live/debut or upcoming EPG content.
 */
internal class DebutEpgLabelItem(
    private val hasLiveOrDebutEpgs: Boolean,
) {

    @Composable
    operator fun invoke() {
        renderItem()
    }

    @Composable
    fun renderItem() {
        ContentHeader(
            label = stringResource(
                id = if (hasLiveOrDebutEpgs) {
                    R.string.live_or_debut_label
                } else {
                    R.string.upcoming_label
                },
            ),
        )
    }
}
