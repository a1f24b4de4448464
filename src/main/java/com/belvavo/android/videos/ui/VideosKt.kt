/*
 * Shows a paged list of videos as clickable content tiles, using a two-column grid on tablets and
 * a single column otherwise. The overload that takes a view model collects its paged videos, reads
 * the refresh load state, and shows a loading indicator, a no-results placeholder, or the tiles.
 * The overload that takes paging items only picks the grid or list layout. Both layouts map each
 * loaded item's video through the mapper and pass that same video to the click callback.
 */
package com.belvavo.android.videos.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.tiles.mappers.VodContentTileMapper
import com.belvavo.android.core.ui.components.contenttiles.ContentTile
import com.belvavo.android.core.ui.components.utils.Loading
import com.belvavo.android.core.ui.components.utils.NoResults
import com.belvavo.android.core_data.videos.VideoContent
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.videos.R
import com.belvavo.android.videos.VideoListViewModel
import kotlinx.coroutines.flow.emptyFlow
import org.koin.androidx.compose.koinViewModel

@Composable
fun Videos(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    lazyPagingItems: LazyPagingItems<VideoContent>,
    convertVODToContentTileUIUseCase: VodContentTileMapper,
    onContentTileClick: (Vod) -> Unit
) {
    // Only the layout changes with the device type; both branches get the same items, mapper and
    // callback.
    if (isTablet) {
        VideosGrid(modifier, lazyPagingItems, convertVODToContentTileUIUseCase, onContentTileClick)
    } else {
        VideosList(modifier, lazyPagingItems, convertVODToContentTileUIUseCase, onContentTileClick)
    }
}

@Composable
fun Videos(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    videosViewModel: VideoListViewModel = koinViewModel<VideoListViewModel>(),
    convertVODToContentTileUIUseCase: VodContentTileMapper,
    onContentTileClick: (Vod) -> Unit
) {
    // The view model's value is itself a paging flow, so it is collected as state first, starting
    // from an empty flow, and the current inner flow is then collected into paging items.
    val lazyPagingItems = videosViewModel.pagedVideos
        .collectAsState(initial = emptyFlow())
        .value
        .collectAsLazyPagingItems()
    // Only the refresh state is checked here, so errors or loading while appending more pages do
    // not replace a list that is already showing.
    when (lazyPagingItems.loadState.refresh) {
        is LoadState.Loading -> {
            Loading(modifier.fillMaxWidth())
        }

        is LoadState.Error -> {
            // A failed refresh shows the same placeholder as an empty result, so the user sees no
            // separate error screen.
            VideosNoResults(modifier)
        }

        is LoadState.NotLoading -> {
            // Refresh can finish with zero items, for example when the catalogue is empty; that
            // case also shows the placeholder instead of an empty grid or list.
            if (lazyPagingItems.itemCount == 0) {
                VideosNoResults(modifier)
            } else {
                Videos(
                    modifier,
                    isTablet,
                    lazyPagingItems,
                    convertVODToContentTileUIUseCase,
                    onContentTileClick
                )
            }
        }
    }
}

@Composable
fun VideosGrid(
    modifier: Modifier = Modifier,
    lazyPagingItems: LazyPagingItems<VideoContent>,
    convertVODToContentTileUIUseCase: VodContentTileMapper,
    onContentTileClick: (Vod) -> Unit
) {
    val padding = dimensionResource(id = R.dimen.videos_padding)

    // The grid has a fixed two columns, and one padding value sets both the outer padding and the
    // gaps between tiles.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(padding),
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalArrangement = Arrangement.spacedBy(padding)
    ) {
        // Reading an item by index lets the paging library load more pages as the user scrolls
        // toward the end.
        items(lazyPagingItems.itemCount) { index ->
            val item = lazyPagingItems[index]
            // A null entry is a slot whose data has not loaded yet; it takes no space until its
            // item arrives.
            if (item != null) {
                val contentTile = convertVODToContentTileUIUseCase.toVodContentTile(item.video)
                ContentTile(
                    contentTileUI = contentTile,
                    onClickListener = { onContentTileClick(item.video) }
                )
            }
        }
    }
}

@Composable
fun VideosList(
    modifier: Modifier = Modifier,
    lazyPagingItems: LazyPagingItems<VideoContent>,
    convertVODToContentTileUIUseCase: VodContentTileMapper,
    onContentTileClick: (Vod) -> Unit
) {
    val padding = dimensionResource(id = R.dimen.videos_padding)

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(padding),
        verticalArrangement = Arrangement.spacedBy(padding)
    ) {
        // This matches the grid version, but uses one column with vertical spacing only.
        items(lazyPagingItems.itemCount) { index ->
            val item = lazyPagingItems[index]
            if (item != null) {
                val contentTile = convertVODToContentTileUIUseCase.toVodContentTile(item.video)
                ContentTile(
                    contentTileUI = contentTile,
                    onClickListener = { onContentTileClick(item.video) }
                )
            }
        }
    }
}

/**
 * The empty and error branches both use this placeholder, so changing it changes both.
 */
@Composable
private fun VideosNoResults(modifier: Modifier) {
    NoResults(
        modifier.fillMaxWidth(),
        R.string.videos_subtitle_string,
        R.string.videos_title_string,
        R.drawable.videos_placeholder_drawable,
        R.dimen.videos_item_spacing,
        R.dimen.videos_item_margin
    )
}
