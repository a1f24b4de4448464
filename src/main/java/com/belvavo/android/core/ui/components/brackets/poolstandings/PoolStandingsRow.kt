/*
 * Renders one team line of a pool standings table: a remotely loaded logo, the rank and school
 * name joined into one styled text, and the win-loss record at the far end. Every value shown
 * comes from a PoolStandingRowUIState, and a sample state drives the preview.
 */
package com.belvavo.android.core.ui.components.brackets.poolstandings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import resources.R

val SamplePoolStandingRowUIState =
    PoolStandingRowUIState(
        schoolLogo = "logo.png",
        schoolRank = "3",
        schoolName = "California",
        schoolRecord = "4-5"
    )

@Composable
fun BaseballBracketPoolStandingsRow(
    modifier: Modifier = Modifier,
    poolStandingRowUIState: PoolStandingRowUIState
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Rank and name share one Text but differ in size, so the sample renders as "3 California"
        // with the 3 at 10 sp and the name at 14 sp, joined by a plain space.
        val annotatedString = buildAnnotatedString {
            append(
                AnnotatedString(
                    poolStandingRowUIState.schoolRank,
                    SpanStyle(
                        fontSize = 10.sp
                    )
                )
            )
            append(AnnotatedString(" "))
            append(
                AnnotatedString(
                    poolStandingRowUIState.schoolName,
                    SpanStyle(
                        fontSize = 14.sp
                    )
                )
            )
            toAnnotatedString()
        }

        // Coil loads schoolLogo from the model string and shows the placeholder drawable until
        // loading ends. Padding is applied inside the 40 dp size, so the image gets 32 dp of width
        // plus an 8 dp gap before the text.
        AsyncImage(
            model = poolStandingRowUIState.schoolLogo,
            contentDescription = "School logo",
            modifier = Modifier.size(40.dp)
                .padding(end = 8.dp),
            placeholder = painterResource(id = R.drawable.school_logo_placeholder),
        )

        Text(
            text = annotatedString,
            color = colorResource(id = R.color.standings_text)
        )

        // The weighted spacer takes whatever width is left after the logo, name and record are
        // measured, pushing the record to the row's end; with a very long name it can shrink to
        // zero.
        Spacer(modifier = Modifier.weight(1.0f))

        Text(
            text = poolStandingRowUIState.schoolRecord,
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = 0.dp
            ),
            color = colorResource(id = R.color.standings_text),
            fontSize = 16.sp
        )
    }
}

@Preview(showBackground = true, showSystemUi = false)
@Composable
fun BaseballBracketPoolStandingsRowPreview() {
    BaseballBracketPoolStandingsRow(poolStandingRowUIState = SamplePoolStandingRowUIState)
}
