package com.belvavo.android.watch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import brackets.BracketEpg
import epg.EpgUseCase
import com.belvavo.android.core.ui.components.contenttiles.ContentRowUI

/**
 * On Now EPG item in row style.
 */
internal class OnNowEpgListItem(
    private val onNowEpgs: List<@JvmWildcard BracketEpg>?,
    private val epgUseCase: EpgUseCase,
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        renderItem(item, index)
    }

    @Composable
    fun renderItem(item: LazyItemScope, index: Int) {
        // A null list renders nothing, and the index must be within the list or get throws.
        val epg = onNowEpgs?.get(index)

        if (epg != null) {
            // The row has two handlers: tapping the row sends OnWatchEPG, and the info action
            // sends ToDetails for the same content.
            ContentRowUI(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_padding)),
                content = epgUseCase(epg.content),
                onClickItem = OnNowEpgClickHandler(onWatchScreenEvent, epg),
                onClickInfo = OnNowEpgInfoHandler(onWatchScreenEvent, epg),
            )
        }
    }
}
