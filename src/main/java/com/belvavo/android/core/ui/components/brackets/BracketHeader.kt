/*
 * Renders a full-width header row with a column of up to two titles and two subtitles on the left
 * and an optional remote image on the right, all drawn over the state's background color. Every
 * displayed value comes from BracketHeaderUIState, while the size parameters let callers scale the
 * layout, as the tablet preview does. Blank text fields are skipped, so a missing line takes no
 * space. Three previews cover full data, partly blank data and enlarged sizing.
 */
package com.belvavo.android.core.ui.components.brackets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.DimenRes
import coil.compose.AsyncImage

/**
 * spacerHeight defaults to 0.dp, so subtitles sit directly under the titles unless a caller asks
 * for a gap; the tablet preview passes 16.dp.
 */
@Composable
fun BracketHeader(
    modifier: Modifier = Modifier,
    bracketHeaderUIState: BracketHeaderUIState,
    imageWidth: Dp = 96.dp,
    imageHeight: Dp = 96.dp,
    titleTextSize: TextUnit = 20.sp,
    subtitleTextSize: TextUnit = 14.sp,
    spacerHeight: Dp = 0.dp
) {
    // Background comes before padding in the chain, so the color also fills the 16.dp padding area
    // rather than only the content inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(bracketHeaderUIState.backgroundColor)
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.Center) {
            // isNotBlank skips both empty and whitespace-only strings; for example, titleTwo = ""
            // in the sparse sample emits no Text at all.
            if (bracketHeaderUIState.titleOne.isNotBlank()) {
                Text(
                    text = bracketHeaderUIState.titleOne,
                    color = bracketHeaderUIState.fontColor,
                    fontSize = titleTextSize,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            if (bracketHeaderUIState.titleTwo.isNotBlank()) {
                Text(
                    text = bracketHeaderUIState.titleTwo,
                    color = bracketHeaderUIState.fontColor,
                    fontSize = titleTextSize,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            // This spacer is emitted even when every text field is blank; at the default 0.dp it
            // adds no height.
            Spacer(modifier = Modifier.height(spacerHeight))

            // Subtitles are drawn in fixed Color.Black, not the state's fontColor, so only the
            // titles follow fontColor.
            if (bracketHeaderUIState.subtitleOne.isNotBlank()) {
                Text(
                    text = bracketHeaderUIState.subtitleOne,
                    color = Color.Black,
                    fontSize = subtitleTextSize,
                    fontWeight = FontWeight.Medium,
                )
            }

            if (bracketHeaderUIState.subtitleTwo.isNotBlank()) {
                Text(
                    text = bracketHeaderUIState.subtitleTwo,
                    color = Color.Black,
                    fontSize = subtitleTextSize,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        // This 16.dp gap is added whether or not the image below is shown.
        Spacer(modifier = Modifier.width(16.dp))
        // Both null and "" skip the image; any non-empty string, such as "test" in the sample, is
        // handed to Coil, which shows the placeholder painter while loading.
        if (bracketHeaderUIState.imageUrl.isNullOrEmpty().not()) {
            AsyncImage(
                model = bracketHeaderUIState.imageUrl,
                contentDescription = "Bracket Header Image",
                modifier = Modifier
                    .height(imageHeight)
                    .width(imageWidth),
                placeholder = painterResource(id = DimenRes.placeholder),
            )
        }
    }
}

/**
 * Every field is filled, including a non-null imageUrl, so all four text branches and the image
 * branch are taken.
 */
private val SampleBracketHeaderUIStateWithData = BracketHeaderUIState(
    imageUrl = "test",
    backgroundColor = Color.White,
    fontColor = Color.Black,
    titleOne = "2023 PAC-12 BASEBALL",
    titleTwo = "TOURNAMENT",
    subtitleOne = "MAY 23-27 | SCOTTSDALE, AZ",
    subtitleTwo = "SCOTTSDALE STADIUM"
)

/**
 * A null imageUrl and blank titleTwo and subtitleTwo exercise the skip branches, leaving one title
 * and one subtitle.
 */
private val SampleBracketHeaderUIStateWithoutData = BracketHeaderUIState(
    imageUrl = null,
    backgroundColor = Color.White,
    fontColor = Color.Black,
    titleOne = "2023 PAC-12 BASEBALL",
    titleTwo = "",
    subtitleOne = "MAY 23-27 | SCOTTSDALE, AZ",
    subtitleTwo = ""
)

@Preview(showBackground = true)
@Composable
fun BracketHeaderEmptyDataPreview() {
    BracketHeader(
        bracketHeaderUIState = SampleBracketHeaderUIStateWithoutData
    )
}

@Preview(showBackground = true)
@Composable
fun BracketHeaderPreview() {
    BracketHeader(
        bracketHeaderUIState = SampleBracketHeaderUIStateWithData
    )
}

/**
 * widthDp = 900 previews a wide layout, paired with larger image, text and spacer sizes.
 */
@Preview(showBackground = true, widthDp = 900)
@Composable
fun BracketHeaderTabletPreview() {
    BracketHeader(
        bracketHeaderUIState = SampleBracketHeaderUIStateWithData,
        imageHeight = 160.dp,
        imageWidth = 160.dp,
        titleTextSize = 36.sp,
        subtitleTextSize = 20.sp,
        spacerHeight = 16.dp,
    )
}
