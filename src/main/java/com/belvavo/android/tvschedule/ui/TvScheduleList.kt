/*
 * Renders a schedule of TvScheduleItem entries either as one scrolling column or as a two-column
 * grid, both using the same 8 dp padding and spacing and the same per-item dispatch. A header
 * becomes a bold, centred text row. A content tile calls the caller's click lambda with that
 * tile's Epg. In the grid, headers take the full row, so the tiles after a header always start on
 * a new row.
 */
package com.belvavo.android.tvschedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belvavo.android.core.ui.components.contenttiles.ContentTile
import com.belvavo.android.core.ui.components.contenttiles.ContentTileUI
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core.ui.components.contenttiles.testBadge
import com.belvavo.android.tvschedule.R

private val sampleTile = ContentTileUI(
    thumbnailUrl = "https://media.example/styles/video_preview_image_small/s3/2023-05/230511%20Oregon%20Stave%20vs.%20Washington%20ExampleConf_Sample%20Photographer519.JPG?h=3eb16235&itok=jFcJhCSX",
    dateAndTime = null,
    datePublished = "7 Days Ago",
    duration = "0:30",
    title = "ExampleConf Softball Tournament Game 3: #7 Oregon State vs #2 Washington",
    contentTilePillUI = testBadge
)


/**
 * Items appear in list order, with the same margin used for the outer padding and for the gaps
 * between items.
 */
@Composable
fun TvScheduleList(
    modifier: Modifier = Modifier,
    tvScheduleItemList: List<TvScheduleItem>,
    onContentTileClick: (Epg) -> Unit
) {
    val margin = 8.dp
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(margin),
        verticalArrangement = Arrangement.spacedBy(margin)
    ) {
        // Each click lambda captures its own item, so a tap reports that tile's Epg.
        items(tvScheduleItemList) { item ->
            when (item) {
                is TvScheduleItem.HeaderItem -> TvSchedulerHeader(text = item.text)
                is TvScheduleItem.ContentTileItem -> ContentTile(
                    contentTileUI = item.contentTileUI,
                    onClickListener = { onContentTileClick(item.epg) }
                )
            }
        }
    }
}

/**
 * The column count is fixed at 2 whatever the screen width, and tvScheduleItemSpan's header span
 * of 2 must match it for headers to fill a row.
 */
@Composable
fun TvScheduleGrid(
    modifier: Modifier = Modifier,
    tvScheduleItemList: List<TvScheduleItem>,
    onContentTileClick: (Epg) -> Unit
) {
    val margin = 8.dp
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(margin),
        verticalArrangement = Arrangement.spacedBy(margin),
        horizontalArrangement = Arrangement.spacedBy(margin)
    ) {
        // For example, header, A, B, C, header, D lays out as a header row, then A|B, then C with
        // an empty cell, then a header row, then D, because a 2-span header cannot fit beside C.
        items(
            items = tvScheduleItemList,
            span = { item -> tvScheduleItemSpan(item) }
        ) { item ->
            when (item) {
                is TvScheduleItem.HeaderItem -> TvSchedulerHeader(text = item.text)
                is TvScheduleItem.ContentTileItem -> ContentTile(
                    contentTileUI = item.contentTileUI,
                    onClickListener = { onContentTileClick(item.epg) }
                )
            }
        }
    }
}

/**
 * fillMaxWidth lets the centred alignment apply across the whole row or grid span.
 */
@Composable
private fun TvSchedulerHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.tv_schedule_header_text),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

// Headers span both grid columns; content tiles take a single column.
private fun tvScheduleItemSpan(item: TvScheduleItem): GridItemSpan =
    when (item) {
        is TvScheduleItem.HeaderItem -> GridItemSpan(2)
        is TvScheduleItem.ContentTileItem -> GridItemSpan(1)
    }
