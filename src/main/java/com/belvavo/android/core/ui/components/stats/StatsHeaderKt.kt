/*
 * Draws a full-width header row with the away school logo at the start, a "vs" label in the middle
 * and the home school logo at the end. Each logo is loaded by Coil's AsyncImage from a nullable
 * string in StatsHeaderUIState through an ImageRequest built with the current context. The
 * imgPlaceholderLogo painter is shown while the image loads. The caller's modifier is applied
 * first, and width, height and background are chained after it.
 */
package com.belvavo.android.core.ui.components.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.navigation.ColorRes
import app.navigation.DimenRes
import app.navigation.StringResources

/**
 * Composable function to display a statistics header.
 *
 * @param modifier Modifier for styling and layout.
 * @param statsHeaderUIState UI state containing data for the stats header.
 */
@Composable
fun StatsHeader(
    modifier: Modifier = Modifier,
    statsHeaderUIState: StatsHeaderUIState
) {
    // requiredHeight fixes the row at 64dp whatever constraints the parent gives, and Bottom
    // alignment lines all three children up along the row's lower edge.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(64.dp)
            .background(colorResource(id = ColorRes.background))
    ) {
        // Padding comes before requiredSize, so the padded logo is 16 + 36 + 8 = 60dp tall;
        // bottom-aligned in the 64dp row, that leaves 4dp above it. Fit with BottomCenter keeps
        // the aspect ratio and anchors the image low in its 36dp box.
        AsyncImage(
            model = coil.request.ImageRequest.Builder(LocalContext.current)
                .data(statsHeaderUIState.awaySchoolImage)
                .build(),
            placeholder = painterResource(
                id = DimenRes.imgPlaceholderLogo
            ),
            contentDescription = "Away School Image",
            contentScale = ContentScale.Fit,
            alignment = Alignment.BottomCenter,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 8.dp
                )
                .requiredSize(36.dp)
        )

        // The 16dp bottom padding lifts the label higher than the logos, which sit on only 8dp.
        Text(
            text = stringResource(id = StringResources.vs),
            color = colorResource(id = ColorRes.dark),
            fontSize = 13.sp,
            modifier = Modifier.padding(
                start = 8.dp,
                end = 8.dp,
                bottom = 16.dp
            )
        )

        // Mirrors the away logo, with the 16dp inset on the end side instead of the start.
        AsyncImage(
            model = coil.request.ImageRequest.Builder(LocalContext.current)
                .data(statsHeaderUIState.homeSchoolImage)
                .build(),
            placeholder = painterResource(
                id = DimenRes.imgPlaceholderLogo
            ),
            contentDescription = "Home School Image",
            contentScale = ContentScale.Fit,
            alignment = Alignment.BottomCenter,
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    bottom = 8.dp,
                    end = 16.dp
                )
                .requiredSize(36.dp)
        )
    }
}
