package com.belvavo.android.core.ui.components.watch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

@Composable
/**
 * Banner shown on the watch screen.
 *
 * Invokes [onCTAClick] with the bracket id and the sport id when the banner is clicked.
 *
 * @param modifier          modifier **Default** Modifier
 * @param isTablet          whether the banner is shown on a tablet
 * @param imageWatchCTA [ImageWatchCTA] object the represents the banner
 * @param onCTAClick           A lambda function to define the click action.
 */
fun ImageWatchCTA(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    imageWatchCTA: ImageWatchCTA,
    onCTAClick: (String, Int) -> Unit,
) {
    // Tablets
    if (isTablet) {
        // On tablets the image is centered inside a full-width row painted with backgroundColor.
        // The whole row is clickable, not just the image. The callback receives bracketId first,
        // then sportId.
        Row(
            modifier =
                modifier
                    .background(imageWatchCTA.backgroundColor)
                    .fillMaxWidth()
                    .clickable { onCTAClick(imageWatchCTA.bracketId, imageWatchCTA.sportId) },
            horizontalArrangement = Arrangement.Center,
        ) {
            AsyncImage(
                model = imageWatchCTA.imageUrl,
                contentDescription = "Banner",
            )
        }
    } else {
        // On phones the image itself spans the full width and carries the caller's modifier.
        // backgroundColor is not applied in this branch.
        AsyncImage(
            model = imageWatchCTA.imageUrl,
            contentDescription = "Banner",
            modifier =
                modifier
                    .fillMaxWidth()
                    .clickable { onCTAClick(imageWatchCTA.bracketId, imageWatchCTA.sportId) },
        )
    }
}
