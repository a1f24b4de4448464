/*
 * Draws one Vod entry from a VodCardUI as an elevated card, with a thumbnail on the left and text
 * on the right. A tap anywhere on the card passes the entry's vodId to the caller's callback, so
 * what happens next is up to the caller. Optional fields decide what appears: a null or empty
 * duration hides the time badge, and a null or empty datePublished hides the date line.
 */
package com.belvavo.android.core.ui.components.vod

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.belvavo.android.core.ui.components.contenttiles.ContentTileDuration

import resources.ColorResources
import resources.DrawableResources

@Composable
fun VodCard(
    vodCardUI: VodCardUI,
    onVodClick: (String) -> Unit
) {
    ElevatedCard(
        modifier = Modifier
            .aspectRatio(32f / 9f)
            .fillMaxWidth()
            .height(104.dp)
            .clickable {
                // Only the id reaches the callback, not the whole VodCardUI.
                onVodClick(vodCardUI.vodId)
            }
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // The weights 0.45 and 0.55 add up to 1, so on a 320dp-wide row the thumbnail box gets
            // 144dp and the text column gets 176dp, and both fill the card's height.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.45f)
            ) {
                // Crop scales the picture to cover the box and trims whatever overflows; the
                // placeholder drawable shows until the image from thumbnailUrl has loaded.
                AsyncImage(
                    model = vodCardUI.thumbnailUrl,
                    contentDescription = "Content Thumbnail",
                    modifier = Modifier.fillMaxHeight(),
                    placeholder = painterResource(id = DrawableResources.contentThumbnailPlaceholder),
                    contentScale = ContentScale.Crop
                )
                // isNullOrEmpty also smart-casts duration to a non-null String, which is what lets
                // it be passed to ContentTileDuration. The badge comes after the image, so the Box
                // stacks it on top, in the bottom-right corner.
                if (!vodCardUI.duration.isNullOrEmpty()) {
                    ContentTileDuration(
                        Modifier
                            .align(alignment = Alignment.BottomEnd)
                            .padding(8.dp, 8.dp),
                        vodCardUI.duration
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.55f)
                    .background(color = colorResource(id = ColorResources.vodCardBackground)),
                horizontalAlignment = Alignment.Start
            ) {
                // Long titles stop at two lines and end with an ellipsis.
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = AnnotatedString(vodCardUI.title),
                    textAlign = TextAlign.Start,
                    color = colorResource(id = ColorResources.vodCardTitleText),
                    fontSize = TextUnit(14f, TextUnitType.Sp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Default,
                    letterSpacing = TextUnit(-0.01f, TextUnitType.Sp),
                    lineHeight = TextUnit(18f, TextUnitType.Sp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // The spacer is the column's only weighted child, so it takes all the height the
                // title and date leave over and pins the date to the bottom edge; when there is no
                // date, it fills the rest of the column.
                Spacer(modifier = Modifier.weight(1f))
                if (!vodCardUI.datePublished.isNullOrEmpty()) Text(
                    modifier = Modifier.padding(8.dp),
                    text = vodCardUI.datePublished,
                    textAlign = TextAlign.Start,
                    color = colorResource(id = ColorResources.vodCardDateText),
                    fontSize = TextUnit(12f, TextUnitType.Sp)
                )
            }
        }
    }
}
