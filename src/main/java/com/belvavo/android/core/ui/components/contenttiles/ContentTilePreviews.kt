/*
 * Builds a clickable 16:9 content card and holds three sample tiles that exercise its layout
 * variants. ContentTile stacks three layers inside a Box: the cropped thumbnail, a bottom
 * gradient, and a Column of overlays. Each overlay appears only when its field in ContentTileUI is
 * present. capitalizePrefix is a separate string helper that uppercases the start of a string.
 */
package com.belvavo.android.core.ui.components.contenttiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnit
import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitGameContent
import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitUIState
import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitFootballContentUIState

import java.util.Locale

import resources.R

/**
 * Blue pill with white "TEST" text, shared by every sample tile below.
 */
val testBadge: ContentTilePillUI = ContentTilePillUI(Color.Blue, "TEST", Color.White)

/**
 * Has a duration and a publish label but no dateAndTime, so ContentTile shows the bottom row and
 * skips the date line.
 */
private val featuredTile = ContentTileUI(
    thumbnailUrl = "https://xs.pac-12.com/styles/video_preview_image_small/s3/2023-05/230511%20Oregon%20Stave%20vs.%20Washington%20Pac12_Mike%20Christy519.JPG?h=3eb16235&itok=jFcJhCSX",
    title = "Pac-12 Softball Tournament Game 3: #7 Oregon State vs #2 Washington",
    duration = "0:30",
    dateAndTime = null,
    datePublished = "7 Days Ago",
    contentTilePillUI = testBadge,
)

/**
 * Same as scheduledTile but adds a score unit with football period content, so the top-right slot
 * is filled as well as the date line.
 */
private val liveTile = ContentTileUI(
    thumbnailUrl = "https://xs.pac-12.com/styles/video_preview_image_small/s3/2023-05/230511%20Oregon%20Stave%20vs.%20Washington%20Pac12_Mike%20Christy519.JPG?h=3eb16235&itok=jFcJhCSX",
    title = "Pac-12 Softball Tournament Game 3: #7 Oregon State vs #2 Washington",
    duration = null,
    dateAndTime = "NOV 03 - 1:00 PM",
    datePublished = null,
    contentTilePillUI = testBadge,
    ixvaLioUnitUIState = IxvaLioUnitUIState(
        0,
        0,
        ixvaLioUnitGameContent = IxvaLioUnitGameContent.Football(
            IxvaLioUnitFootballContentUIState(
                period = "1st",
                timeLeftInPeriod = "15:00",
                otherPeriod = null
            )
        )
    )
)

/**
 * Has only dateAndTime among the text fields, so it shows the date line and title but no bottom
 * row or score unit.
 */
private val scheduledTile = ContentTileUI(
    thumbnailUrl = "https://xs.pac-12.com/styles/video_preview_image_small/s3/2023-05/230511%20Oregon%20Stave%20vs.%20Washington%20Pac12_Mike%20Christy519.JPG?h=3eb16235&itok=jFcJhCSX",
    title = "Pac-12 Softball Tournament Game 3: #7 Oregon State vs #2 Washington",
    duration = null,
    dateAndTime = "NOV 03 - 1:00 PM",
    datePublished = null,
    contentTilePillUI = testBadge,
)

/**
 * onClickListener may be null. The card still receives clicks, but the safe call turns them into
 * no-ops.
 */
@Composable
fun ContentTile(
    modifier: Modifier = Modifier,
    contentTileUI: ContentTileUI,
    onClickListener: (() -> Unit)?,
) {
    // Darkens the lower part of the thumbnail so the white text stays readable
    val brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
    // The caller's modifier comes first, then the click handling and the fixed sizing are chained
    // after it in the order written.
    Card(
        modifier = modifier
            .clickable(onClick = { onClickListener?.invoke() })
            .aspectRatio(16f / 9f)
            .height(208.dp)
            .fillMaxWidth(),
    ) {
        // Children of the Box are drawn in order, so the gradient covers the image and the text
        // Column sits above both.
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = contentTileUI.thumbnailUrl,
                contentDescription = "Content Thumbnail",
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.content_placeholder),
                contentScale = ContentScale.Crop,
            )
            // Fills the lower 108dp with the transparent-to-black gradient. The empty content
            // lambda is there because the Box only exists to paint its background.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(108.dp)
                    .fillMaxWidth()
                    .background(brush)
            ) {}
            Column(modifier = Modifier.fillMaxSize()) {
                // The weighted Spacer between the optional pill and the optional score unit pushes
                // the unit to the right edge, even when the pill is absent.
                Row(modifier = Modifier.fillMaxWidth()) {
                    if (contentTileUI.contentTilePillUI != null) {
                        ContentTilePill(Modifier.padding(16.dp), contentTileUI.contentTilePillUI)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // Only tiles carrying a score state, such as liveTile, get the unit.
                    if (contentTileUI.ixvaLioUnitUIState != null) {
                        val verticalPadding = 16.dp
                        IxvaLioUnit(
                            Modifier.padding(horizontal = 14.dp, vertical = verticalPadding),
                            contentTileUI.ixvaLioUnitUIState,
                        )
                    }
                }
                // Takes up all leftover height so the date, title and bottom row are pushed down
                // onto the gradient.
                Spacer(modifier = Modifier.weight(1f))
                // Both null and "" hide the line, and the preceding check ensures the !! on the
                // next line finds a value.
                if (!contentTileUI.dateAndTime.isNullOrEmpty()) {
                    Text(
                        text = AnnotatedString(contentTileUI.dateAndTime!!),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.4.sp,
                        lineHeight = 24.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The title gets bottom padding of its own, so when the bottom row below is absent
                // the tile still ends with a 16dp margin.
                if (!contentTileUI.title.isNullOrEmpty()) {
                    Text(
                        text = AnnotatedString(contentTileUI.title!!),
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.sp,
                        lineHeight = 24.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Both values must be non-empty. featuredTile ("0:30", "7 Days Ago") shows the
                // row, while liveTile, whose duration is null, does not.
                if (!contentTileUI.duration.isNullOrEmpty() && !contentTileUI.datePublished.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    ) {
                        Text(
                            text = contentTileUI.datePublished!!,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // Pushes the duration to the right end of the row, opposite the publish
                        // label.
                        Spacer(modifier = Modifier.weight(1f))
                        ContentTileDuration(duration = contentTileUI.duration!!, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}

// Uppercases the first three characters of the string
fun String.capitalizePrefix(): String {
    // For "nov 03" this yields "nov".
    val firstThreeLetters = take(3)
    // A fixed locale keeps the result the same on every device, since locale-sensitive case rules
    // such as the Turkish dotted i could otherwise change the letters.
    val uppercasePrefix = firstThreeLetters.uppercase(Locale.US)
    // Replaces indices 0 through 2 with the uppercased prefix, turning "nov 03" into "NOV 03".
    return replaceRange(0..2, uppercasePrefix)
}
