/*
 * Draws a championship banner: a title strip on a given background and, when a winning school's
 * logo and primary color are both known, a band in that color with the school's logo centered in
 * it. ChampionshipHeader takes all of its content from ChampionshipHeaderUIState. Logo taps go out
 * through onSchoolLogoClick with the school's primary and secondary colors. The three previews
 * build sample states: a single header, one header per sample school, and one header with no
 * school data.
 */
package com.belvavo.android.core.ui.components.brackets.championship

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import assets.R as AssetsR
import coil.compose.AsyncImage
import com.belvavo.android.core.util.TeamColors
import com.belvavo.android.core_data.db.school.sampledata.samplePac12SchoolList

/**
 * onSchoolLogoClick defaults to a no-op, so callers that ignore logo taps can leave it out.
 */
@Composable
fun ChampionshipHeader(
    modifier: Modifier = Modifier,
    championshipHeaderUIState: ChampionshipHeaderUIState,
    onSchoolLogoClick: (primarySchoolColor: Color, secondarySchoolColor: Color) -> Unit = { _, _ -> },
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The 32dp height and background are applied before wrapContentHeight, so the colored
            // strip keeps its full 32dp while the text is measured at its own height and centered
            // vertically inside it; textAlign only centers horizontally.
            Text(
                text = championshipHeaderUIState.title,
                color = championshipHeaderUIState.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(color = championshipHeaderUIState.backgroundColor)
                    .wrapContentHeight(Alignment.CenterVertically)
            )
        }
        // Both conditions must hold for the logo band to appear. For example, schoolLogo "" with
        // primarySchoolColor Blue still shows only the title strip.
        if (!championshipHeaderUIState.schoolLogo.isNullOrEmpty()
            && championshipHeaderUIState.primarySchoolColor != null
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = championshipHeaderUIState.primarySchoolColor),
                contentAlignment = Alignment.Center
            ) {
                val imageSize = 72.dp

                // The placeholder drawable fills the fixed 72dp square while the logo URL loads.
                AsyncImage(
                    model = championshipHeaderUIState.schoolLogo,
                    contentDescription = "Winning School",
                    placeholder = painterResource(id = AssetsR.drawable.school_placeholder),
                    modifier = Modifier
                        .height(imageSize)
                        .width(imageSize)
                        .clickable {
                            // The tap reports only when the secondary color is also set. A state
                            // that gives only a primary color, as the previews below build,
                            // renders a logo that does nothing when tapped.
                            if (championshipHeaderUIState.primarySchoolColor != null && championshipHeaderUIState.secondarySchoolColor != null) {
                                onSchoolLogoClick(
                                    championshipHeaderUIState.primarySchoolColor,
                                    championshipHeaderUIState.secondarySchoolColor)
                            }
                        }
                )
            }
        }
    }
}

// Check with Winner

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFF2F496D
)
/**
 * The state has a primary color but an empty logo string, so only the title strip renders here.
 */
fun ChampionshipHeaderWithWinner() {
    ChampionshipHeader(
        modifier = Modifier.fillMaxWidth(),
        championshipHeaderUIState = ChampionshipHeaderUIState(
            title = "Pac 12 Champion",
            textColor = Color.Black,
            backgroundColor = Color(com.belvavo.android.core.ui.theme.ColorPalette.getToneF()),
            schoolLogo = "",
            primarySchoolColor = Color.Blue
        )
    )
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFF2F496D
)
/**
 * Renders one header per sample school in a scrolling column, spaced 8dp apart, to check each
 * school's title and logo band.
 */
fun ChampionshipHeaderWithWinnerForAllSchools() {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A missing school name falls back to "School", and a missing medium image falls back to
        // "", which hides that school's logo band.
        samplePac12SchoolList.forEach { school ->
            val schoolColorsInPair = TeamColors.colorPair(school.id)
            val primaryColor = schoolColorsInPair?.first?.let { Color(it) }

            ChampionshipHeader(
                modifier = Modifier.fillMaxWidth(),
                championshipHeaderUIState = ChampionshipHeaderUIState(
                    title = school.name ?: "School", // Dynamic title
                    textColor = Color.Black, // Text color
                    backgroundColor = Color(com.belvavo.android.core.ui.theme.ColorPalette.getToneF()),
                    schoolLogo = school.images?.medium ?: "", // School logo URL
                    primarySchoolColor = primaryColor, // School's first color, if present
                )
            )
        }
    }
}


// Check without Winner
@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFF2F496D
)
/**
 * Without a logo or school colors, only the title strip renders, and the logo tap path cannot be
 * reached.
 */
fun ChampionshipHeaderWithoutWinner() {
    ChampionshipHeader(
        modifier = Modifier.fillMaxWidth(),
        championshipHeaderUIState = ChampionshipHeaderUIState(
            title = "Pac 12 Championship",
            textColor = Color.Black,
            backgroundColor = Color(com.belvavo.android.core.ui.theme.ColorPalette.getToneF())
        )
    )
}
