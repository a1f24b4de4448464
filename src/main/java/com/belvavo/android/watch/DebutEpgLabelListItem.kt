package com.belvavo.android.watch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belvavo.android.core.ui.components.watch.render

/**
 * List section header for live/debut or upcoming EPG content.
 */
internal class DebutEpgLabelListItem(
    private val hasLiveOrDebutEpgs: Boolean,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        renderItem(item)
    }

    @Composable
    fun renderItem(item: LazyItemScope) {
        // Same header choice as the grid version: live/debut when the constructor flag is set,
        // otherwise upcoming.
        render(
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
