/*
 * Renders an empty-state screen: a centered column with an image and two lines of text, each
 * looked up from resource ids the caller passes in. Only the picture, its size and the two texts
 * change per call; colors, font sizes and padding are fixed here.
 */
package com.belvavo.android.core.ui.components.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

import resources.ColorResources

/**
 * Every Int parameter is an Android resource id, not a literal value: noResultsImage is a
 * drawable, the height and width are dimension resources, and the title and subtitle are string
 * resources.
 */
@Composable
fun NoResults(
    modifier: Modifier = Modifier,
    noResultsTitle: Int,
    noResultsSubtitle: Int,
    noResultsImage: Int,
    noResultsImageHeight: Int,
    noResultsImageWidth: Int
) {
    // fillMaxSize with centered arrangement and alignment puts the three children in the middle of
    // whatever space the caller's modifier allows.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = noResultsImage),
            contentDescription = "No Results Found",
            modifier = Modifier
                .padding(8.dp)
                .width(dimensionResource(id = noResultsImageWidth))
                .height(dimensionResource(id = noResultsImageHeight))
        )
        // The title is drawn at 20sp, larger than the 14sp subtitle below it, so the pair reads as
        // heading and detail.
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(id = noResultsTitle),
            color = colorResource(id = ColorResources.noResultsTitleText),
            fontSize = TextUnit(20f, TextUnitType.Sp)
        )
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(id = noResultsSubtitle),
            color = colorResource(id = ColorResources.noResultsSubtitleText),
            fontSize = TextUnit(14f, TextUnitType.Sp)
        )
    }
}
