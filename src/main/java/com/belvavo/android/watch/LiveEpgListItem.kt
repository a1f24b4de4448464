/*
 * Draws one live EPG tile as a list row. The mapper turns the entry at the given index into tile
 * UI, content_padding pads both sides, and a click sends OnWatchEPG through
 * LiveEpgListClickHandler.
 */
package com.belvavo.android.watch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import brackets.EpgEntry
import app.tiles.mappers.LiveEventContentTileMapper
import com.belvavo.android.core.ui.components.contenttiles.ContentTile

/**
 * List item for a live EPG tile with horizontal padding.
 */
internal class LiveEpgListItem(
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
        // A null list gives a null entry, so nothing is drawn; an out-of-range index on a non-null
        // list throws.
        val epg = liveEpgs?.get(index)

        if (epg != null) {
            ContentTile(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.content_padding),
                ),
                contentTileUI = liveEpgUseCase.toLiveContentTile(epg.epg, epg.eventContext),
                onClickListener = LiveEpgListClickHandler(onWatchScreenEvent, epg),
            )
        }
    }
}
