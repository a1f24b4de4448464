/*
 * Draws one live EPG tile of a two-column grid. The mapper turns the entry at the given index into
 * tile UI, and a click sends OnWatchEPG for that entry's epg through LiveEpgClickHandler.
 */
package com.belvavo.android.watch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import brackets.EpgEntry
import app.tiles.mappers.LiveEventContentTileMapper
import com.belvavo.android.core.ui.components.contenttiles.ContentTile

/**
 * Single EPG item with padding. Left column gets start padding, right column gets end padding.
 */
internal class LiveEpgGridItem(
    private val liveEpgs: List<@JvmWildcard EpgEntry>?,
    private val liveEpgUseCase: LiveEventContentTileMapper,
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) {

    @Composable
    operator fun invoke(index: Int) {
        renderItem(index)
    }

    @Composable
    fun renderItem(index: Int) {
        // A null list draws nothing, and an out-of-range index on a non-null list throws.
        val epg = liveEpgs?.get(index)
        // Even indexes count as the left column. Index 0 gets start padding only and index 1 gets
        // end padding only, which keeps content_padding on the outer edges.
        val isLeftColumn = index % 2 == 0

        if (epg != null) {
            ContentTile(
                modifier = Modifier.padding(
                    start = if (isLeftColumn) dimensionResource(R.dimen.content_padding) else 0.dp,
                    end = if (isLeftColumn) 0.dp else dimensionResource(R.dimen.content_padding),
                ),
                contentTileUI = liveEpgUseCase.toLiveContentTile(epg.epg, epg.eventContext),
                onClickListener = LiveEpgClickHandler(onWatchScreenEvent, epg),
            )
        }
    }
}
