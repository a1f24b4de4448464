package com.belvavo.android.core.ui.components.watch

import androidx.compose.ui.graphics.Color

/**
 * Model for the banner shown on the watch screen.
 *
 * @property[imageUrl] URL for the image to display
 * @property[backgroundColor] color to show behind the image
 * @property[sportId] the sport id for the banner click listener
 * @property[bracketId] the bracket id for the banner click listener
 */
data class ImageWatchCTA(
    val imageUrl: String,
    val backgroundColor: Color,
    val sportId: Int,
    val bracketId: String,
)
