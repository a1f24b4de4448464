/*
 * Draws a content tile as an elevated card split into two equal halves: a cropped thumbnail loaded
 * from a URL on the left, and a details column with the title and an optional pill on the right.
 * All data comes from a ContentRowUIState, and each half reports taps through its own callback.
 */
package com.belvavo.android.core.ui.components.contenttiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes
import resources.DrawableRes
import coil.compose.AsyncImage

/**
 * Both callbacks are nullable; with null, the area stays clickable but a tap does nothing.
 */
@Composable
fun ContentRow(
    modifier: Modifier = Modifier,
    contentRowUIState: ContentRowUIState,
    onThumbnailClickListener: (() -> Unit)?,
    onDetailsClickListener: (() -> Unit)?
) {
    // The 3.5555556 ratio is width over height, so a card 104dp tall would be about 370dp wide.
    ElevatedCard(
        modifier = modifier
            .aspectRatio(3.5555556f)
            .fillMaxWidth()
            .height(104.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // A weight of 0.5 on both children splits the row width evenly, and Crop fills this
            // half without leaving bars.
            AsyncImage(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.5f)
                    .clickable(onClick = { onThumbnailClickListener?.invoke() }),
                model = contentRowUIState.thumbnailUrl,
                contentDescription = "Content Thumbnail",
                placeholder = painterResource(id = DrawableRes.thumbnailPlaceholder),
                contentScale = ContentScale.Crop
            )
            // The background comes before clickable, so the colored area and the tap target cover
            // the same full-height half.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.5f)
                    .background(colorResource(id = ColorRes.detailsBackground))
                    .clickable(onClick = { onDetailsClickListener?.invoke() })
            ) {
                // The title is capped at two 18sp lines and ends in an ellipsis when longer; its
                // 8dp padding is matched by the pill's horizontal padding below.
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = AnnotatedString(contentRowUIState.title),
                    color = colorResource(id = ColorRes.titleText),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif,
                    letterSpacing = TextUnit(-0.01f, TextUnitType.Em),
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // The pill is composed only when the state carries one.
                contentRowUIState.contentTilePillUI?.let { ContentTilePill(modifier = Modifier.padding(horizontal = 8.dp), contentTilePillUI = it) }
            }
        }
    }
}
