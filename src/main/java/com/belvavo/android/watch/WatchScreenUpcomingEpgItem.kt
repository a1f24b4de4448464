package com.belvavo.android.watch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.belvavo.android.core.ui.components.contenttiles.ContentTile
import com.belvavo.android.core_data.db.epg.Epg
import app.tiles.mappers.UpcomingEpgContentTileMapper

/**
 * Upcoming EPG programs item.
 */
internal fun WatchScreenUpcomingEpgItem(
    upcomingEpgs: List<Epg>,
    upcomingEpgUseCase: UpcomingEpgContentTileMapper,
    onWatchScreenEvent: (WatchAction) -> Unit
): @Composable (index: Int) -> Unit = { index ->
    val epg = upcomingEpgs[index]
    val epgUiModel = upcomingEpgUseCase.toUpcomingContentTile(epg)
    ContentTile(
        contentTileUI = epgUiModel,
        onClickListener = { onWatchScreenEvent(WatchAction.ToDetails(epg)) },
        modifier = Modifier.Companion
            .padding(
                horizontal = dimensionResource(id = R.dimen.standard_padding),
                vertical = 0.dp,
            )
    )
}
