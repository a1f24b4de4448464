/*
 * Renders a list section header with the same label choice as the grid version: the live-or-debut
 * string when the flag is true, the upcoming string otherwise.
 */
package com.belvavo.android.watch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belvavo.android.core.ui.components.watch.ContentHeader

/**
 * List section header for live/debut or upcoming EPG content.
 */
internal class DebutEpgLabelListItem(
    private val hasLiveOrDebutEpgs: Boolean,
) {

    @Composable
    operator fun invoke() {
        // invoke only forwards to renderItem, so calling the instance or renderItem draws the same
        // header.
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
