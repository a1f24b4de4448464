/*
 * Draws the bold label row above a standings table. The sport name takes whatever width is left
 * over after the fixed-width label slots, which always include CON and OVR. Flags add a PTS slot
 * before CON and a PCT slot between CON and OVR. When PCT is shown and isTablet() is false for the
 * current context, the CON and OVR slots narrow from 64.dp to 48.dp. Each slot is fixed with
 * width(), and wrapContentWidth() then centers the label at its own measured width inside it.
 */
package com.belvavo.android.core.ui.components.standings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belvavo.android.core.extensions.isTablet
import com.belvavo.android.core.ui.R

/**
 * All three flags default to false, so a call with only a name yields just the name, CON and OVR.
 * displayPointsAsterisk changes nothing unless displayPoints is true.
 */
@Composable
fun StandingsHeader(
    sportName: String,
    displayPercentage: Boolean = false,
    displayPoints: Boolean = false,
    displayPointsAsterisk: Boolean = false,
) {

    // The name Text uses weight(1f), so it gets the space the fixed slots leave and is cut to one
    // line. For example, with points shown the slots take 48.dp, 64.dp and 64.dp of the row.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.standings_padding),
                vertical = 12.dp
            ), content = {
            Text(
                fontSize = 14.sp,
                text = sportName,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
                maxLines = 1,
                modifier = Modifier.weight(1f))

            if (displayPoints) {
                // The asterisk form changes only the label text; the slot stays 48.dp either way.
                Text(
                    text = if (displayPointsAsterisk) "PTS*" else "PTS",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                    maxLines = 1,
                    modifier = Modifier
                        .width(48.dp)
                        .wrapContentWidth()
                        .padding(end = 4.dp)
                )
            }

            Text(
                fontSize = 14.sp,
                text = "CON",
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                maxLines = 1,
                modifier = Modifier
                    .width(if (displayPercentage && !LocalContext.current.isTablet()) 48.dp else 64.dp)
                    .wrapContentWidth()
                    .padding(start = if (displayPoints) 4.dp else 0.dp, end = 4.dp))

            if (displayPercentage) {
                // PCT keeps 64.dp even when CON and OVR drop to 48.dp. Off a tablet the three
                // slots total 48 + 64 + 48 = 160.dp, and on a tablet they total 192.dp.
                Text(
                    fontSize = 14.sp,
                    text = "PCT",
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp,
                    maxLines = 1,
                    modifier = Modifier
                        .width(64.dp)
                        .wrapContentWidth()
                        .padding(horizontal = 4.dp)
                )
            }

            Text(
                fontSize = 14.sp,
                text = "OVR",
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                maxLines = 1,
                modifier = Modifier
                    .width(if (displayPercentage && !LocalContext.current.isTablet()) 48.dp else 64.dp)
                    .wrapContentWidth()
                    .padding(start = 4.dp))
        })
}
