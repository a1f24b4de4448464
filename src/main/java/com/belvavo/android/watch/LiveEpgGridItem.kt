package com.belvavo.android.watch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import brackets.BracketEpg
import app.tiles.mappers.LiveEventContentTileMapper
import com.belvavo.android.core.ui.components.contenttiles.ContentTile

/**
 * Single EPG item with padding. Left column gets start padding, right column gets end padding.
 */
internal class LiveEpgGridItem(
    private val liveEpgs: List<@JvmWildcard BracketEpg>?,
    private val liveEpgUseCase: LiveEventContentTileMapper,
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(item: LazyGridItemScope, index: Int) {
        renderItem(item, index)
    }

    @Composable
    fun renderItem(item: LazyGridItemScope, index: Int) {
        // A null list renders nothing, and an index past the list end makes get throw. The index
        // must come from this same list.
        val epg = liveEpgs?.get(index)
        // Parity picks the column: index 2 is left and index 3 is right. This matches a two-column
        // grid whose first item sits in the left column.
        val isLeftColumn = index % 2 == 0

        if (epg != null) {
            ContentTile(
                modifier = Modifier.padding(
                    start = if (isLeftColumn) dimensionResource(R.dimen.content_padding) else 0.dp,
                    end = if (isLeftColumn) 0.dp else dimensionResource(R.dimen.content_padding),
                ),
                content = liveEpgUseCase(epg.content, epg.details),
                onClick = LiveEpgClickHandler(onWatchScreenEvent, epg),
            )
        }
    }
}
