/*
 * Draws one standings row in Compose: a school logo, then the rank and school name with an
 * optional clinch asterisk, then optional conference points, the conference record, an optional
 * conference percentage and the overall record. Nothing is kept between calls. Every value comes
 * from the SchoolStanding, the optional Rankings and the three display flags. The two record
 * columns share one width rule so they stay aligned across rows: 48dp when the percentage is shown
 * and isTablet() is false, otherwise 64dp.
 */
package com.belvavo.android.core.ui.components.standings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.belvavo.android.core.extensions.isTablet
import com.belvavo.android.core_data.db.sport.Rankings
import com.belvavo.android.core_data.db.standings.SchoolStanding
import records.WinLossRecord
import resources.Dimens
import resources.Drawables

@Composable
fun StandingsRow(standing: SchoolStanding, rankings: Rankings?, displayPercentage: Boolean = false, displayPoints: Boolean = false, displayPointsAsterisk: Boolean = false) {
    // The rank is the school's entry in schoolRanks, looked up by school id and turned into text.
    // When rankings is null or the id has no entry, it is the empty string, so the name is then
    // preceded only by the space.
    val rank: String = rankings?.schoolRanks?.get(standing.school.id)?.let {
        rankings?.schoolRanks?.get(standing.school.id)?.toString() ?: ""
    } ?: ""

    // Define styles for rank and school name
    val rankTextStyle = SpanStyle(fontSize = 10.sp)
    val schoolTextStyle = SpanStyle(fontSize = 14.sp)

    // Builds one string from the rank at 10sp, a space and the name at 14sp, so rank 3 renders as
    // a small "3" before the larger name. A null name adds nothing.
    val schoolText = AnnotatedString.Builder().apply {
        append(AnnotatedString(rank, rankTextStyle))
        append(" ")
        append(AnnotatedString(standing.school.name ?: "", schoolTextStyle))

        // Comparing with true treats both null and false as not clinched, so the 12sp asterisk
        // appears only for an explicit true.
        if (standing.clinchedPlayoff == true) {
            append(AnnotatedString("*", SpanStyle(fontSize = 12.sp)))
        }
    }.toAnnotatedString()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = Dimens.horizontalPadding),
                vertical = dimensionResource(id = Dimens.verticalPadding)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The small logo image is loaded asynchronously into a fixed 32dp box. The placeholder
        // drawable fills that box while the image loads.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(standing.school.images?.small)
                .build(),
            contentDescription = "Logo",
            modifier = Modifier.size(32.dp),
            placeholder = painterResource(Drawables.logoPlaceholder)
        )

        // Display the school name with the rank
        Text(
            schoolText,
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Left,
            lineHeight = 22.sp,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
        )

        // The points column appears only when displayPoints is set. displayPointsAsterisk picks
        // the fractional value over the plain one. If the chosen value is null, no column is drawn
        // and the later columns move left.
        if (displayPoints) {
            if (displayPointsAsterisk) {
                standing.conferencePointsFloat?.let {
                    // Two decimals with the default locale, so 7.5 becomes "7.50", and some
                    // locales use a comma as the separator.
                    val formattedValue = String.format("%.2f", it)
                    Text(
                        text = formattedValue,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp,
                        modifier = Modifier
                            .width(48.dp)
                            .wrapContentWidth()
                            .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                    )
                }
            }
            else {
                // The plain points value is shown with its own toString, with no rounding or
                // padding.
                standing.conferencePoints?.let {
                    Text(
                        text = it.toString(),
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp,
                        modifier = Modifier
                            .width(48.dp)
                            .wrapContentWidth()
                            .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                    )
                }
            }
        }

        // The conference record comes from WinLossRecord.toDisplayString. Its 4dp start padding
        // depends only on displayPoints, so it is added even when the points column was skipped
        // for a null value.
        Text(
            text = WinLossRecord(standing.conferenceWins, standing.conferenceLosses, standing.conferenceTies).toDisplayString(),
            fontSize = 16.sp,
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            modifier = Modifier
                .width(if (displayPercentage && !LocalContext.current.isTablet()) 48.dp else 64.dp)
                .wrapContentWidth()
                .padding(start = if (displayPoints) 4.dp else 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
        )

        // trimStart removes every leading zero, so 0.0 becomes ".000" while 1.0 stays "1.000".
        if (displayPercentage) {
            // Format the percentage and drop the leading zero, e.g. 0.750 becomes .750
            val formattedPercentage = String.format("%.3f", standing.conferencePercentage).trimStart('0')
            Text(
                text = formattedPercentage,
                fontSize = 16.sp,
                fontStyle = FontStyle.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                modifier = Modifier
                    .width(64.dp)
                    .wrapContentWidth()
                    .padding(horizontal = 4.dp)
            )
        }

        // The overall record uses the same width rule as the conference record.
        Text(
            modifier = Modifier
                .width(if (displayPercentage && !LocalContext.current.isTablet()) 48.dp else 64.dp)
                .wrapContentWidth()
                .padding(start = 4.dp),
            text = WinLossRecord(standing.overallWins, standing.overallLosses, standing.overallTies).toDisplayString(),
            fontSize = 16.sp,
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    }
}
