/*
 * Draws one On Now EPG entry as a padded content row. Invoking the use case on the entry's epg
 * builds the row UI state. The row gets two callbacks: one sends OnWatchEPG on a thumbnail click
 * and the other sends ToDetails on a details click.
 */
package com.belvavo.android.watch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import brackets.EpgEntry
import epg.EpgUseCase
import com.belvavo.android.core.ui.components.contenttiles.ContentRow

/**
 * On Now EPG item in row style.
 */
internal class OnNowEpgListItem(
    private val onNowEpgs: List<@JvmWildcard EpgEntry>?,
    private val epgUseCase: EpgUseCase,
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) {

    @Composable
    operator fun invoke(index: Int) {
        renderItem(index)
    }

    @Composable
    fun renderItem(index: Int) {
        // A null list means no row is drawn, and an out-of-range index throws.
        val epg = onNowEpgs?.get(index)

        if (epg != null) {
            ContentRow(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_padding)),
                contentRowUIState = epgUseCase(epg.epg),
                onThumbnailClickListener = OnNowEpgClickHandler(onWatchScreenEvent, epg),
                onDetailsClickListener = OnNowEpgInfoHandler(onWatchScreenEvent, epg),
            )
        }
    }
}
