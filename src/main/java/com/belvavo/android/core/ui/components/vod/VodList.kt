/*
 * Renders a paged feed of VOD cards under an italic header, as a one-column list on phones or a
 * two-column grid on tablets. The public VodList only picks the layout. Both private renderers
 * read the same LazyPagingItems and report a tap as the item's paging index plus the vodId that
 * VodCard passes back. Slots that paging has not loaded yet come back null and render nothing.
 */
package com.belvavo.android.core.ui.components.vod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.navigation.ColorRes

@Composable
fun VodList(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<VodCardUI>,
    headerTitle: AnnotatedString,
    useTabletLayout: Boolean,
    alignment: TextAlign? = null,
    onVodCardPressed: (index: Int, vodId: String) -> Unit
) {
    // The call below goes to the private overload, not back into this function, because its second
    // positional argument is an AnnotatedString rather than the paging items.
    if (useTabletLayout) {
        VodGrid(modifier, headerTitle, alignment, items, onVodCardPressed)
    } else {
        VodList(modifier, headerTitle, alignment, items, onVodCardPressed)
    }
}

@Composable
private fun VodList(
    modifier: Modifier,
    headerTitle: AnnotatedString,
    alignment: TextAlign?,
    items: LazyPagingItems<VodCardUI>,
    onVodCardPressed: (index: Int, vodId: String) -> Unit
) {
    // PaddingValues with one value pads all four sides, so this 8.dp is also the top and bottom
    // padding and the gap between rows.
    val horizontalPadding = 8.dp
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(horizontalPadding),
    ) {
        // The header is the first lazy item, so it scrolls away with the cards. The index in the
        // items block below still starts at 0 for the first card, so callers get paging indices
        // that the header does not shift.
        item {
            Text(
                text = headerTitle,
                color = colorResource(ColorRes.headerText),
                fontSize = 14.sp,
                fontStyle = FontStyle.Italic,
                textAlign = alignment,
                lineHeight = 24.sp,
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
            )
        }
        // Reading items[index] on LazyPagingItems also tells the pager which position is shown, so
        // it can load further pages.
        items(
            count = items.itemCount,
            itemContent = { index ->
                items[index]?.let {
                    VodCard(it) { vodId ->
                        onVodCardPressed(index, vodId)
                    }
                }
            })
    }
}

@Composable
private fun VodGrid(
    modifier: Modifier,
    headerTitle: AnnotatedString,
    alignment: TextAlign?,
    items: LazyPagingItems<VodCardUI>,
    onVodCardPressed: (index: Int, vodId: String) -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        // Here the header sits in the Column outside the grid, so it stays fixed above while only
        // the cards scroll.
        Text(
            text = headerTitle,
            color = colorResource(ColorRes.headerText),
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
            textAlign = alignment,
            lineHeight = 24.sp,
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp
                )
        )
        // Cards split the width into two fixed columns, after 20.dp padding on each side and an
        // 8.dp gap between the columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(
                count = items.itemCount,
                itemContent = { index ->
                    items[index]?.let {
                        // The tap wiring matches the list: the callback gets the paging index
                        // together with the vodId.
                        VodCard(it) { vodId ->
                            onVodCardPressed(index, vodId)
                        }
                    }
                }
            )
        }
    }
}
