/*
 * Renders one tappable date cell: a title and a date stacked and centred over a short bar, all
 * coloured by the item's selection flag. A tap on the column hands the same ScoreDateItemUI back
 * to the caller. The caller owns the selection state and must pass an updated item for the colours
 * to change.
 */
package com.belvavo.android.scores.widgets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belvavo.android.scores.R

@Composable
fun ScoreDateItem(
    modifier: Modifier = Modifier,
    scoreDateItemUI: ScoreDateItemUI,
    scoreDateItemUIOnClick: (ScoreDateItemUI) -> Unit,
) {
    // The caller's modifier comes first, so fillMaxWidth and clickable are added after whatever it
    // already set.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(onClick = { scoreDateItemUIOnClick(scoreDateItemUI) }),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {

        // Only the title has top padding, so the date sits directly beneath it.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = scoreDateItemUI.title,
            fontSize = 14.sp,
            color = if (scoreDateItemUI.isSelected) colorResource(id = R.color.white) else colorResource(id = R.color.silver),
        )
        Text(
            text = scoreDateItemUI.date,
            fontSize = 14.sp,
            color = if (scoreDateItemUI.isSelected) colorResource(id = R.color.white) else colorResource(id = R.color.silver),
        )

        // This fixed 28 by 3 dp bar works as an underline: yellow when selected, lightest grey
        // otherwise.
        Box(
            modifier =
                Modifier
                    .height(3.dp)
                    .width(28.dp)
                    .background(
                        color =
                            if (scoreDateItemUI.isSelected) colorResource(id = R.color.yellow) else colorResource(
                                id = R.color.grey_lightest,
                            ),
                    ),
        )
    }
}
