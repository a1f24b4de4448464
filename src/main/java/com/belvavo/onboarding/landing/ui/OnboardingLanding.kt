/*
 * Renders the onboarding landing screen: a title, a subtitle, a grid of round school image tiles
 * three to a row, and a "later" action at the bottom. OnboardingLanding reads the school list from
 * the view model and passes it, with both callbacks, to a phone or tablet layout. The two layouts
 * share the same header and footer and differ only in how the grid and its tiles are sized. Each
 * tile is an OnboardingLandingSchool that returns its own School through onSchoolClick, while the
 * later text calls onLaterClick, so what happens next is up to the caller.
 */
package com.belvavo.onboarding.landing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belvavo.android.core_data.db.school.School
import com.belvavo.onboarding.landing.OnboardingLandingViewModel
import org.koin.androidx.compose.koinViewModel
import resources.R

/**
 * The view model defaults to the one Koin provides, so callers only pass one to override it.
 */
@Composable
fun OnboardingLanding(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    onboardingViewModel: OnboardingLandingViewModel = koinViewModel(),
    onSchoolClick: (school: School) -> Unit,
    onLaterClick: () -> Unit
) {
    // collectAsState with no initial value exists only for StateFlow, so the first frame already
    // has the flow's current list, and each new list recomposes the screen.
    val schools by onboardingViewModel.schoolFlow.collectAsState()

    // Both branches get the same list and callbacks; the caller alone decides which layout
    // applies.
    if (isTablet)
        OnboardingLandingTablet(modifier, schools, onSchoolClick, onLaterClick)
    else
        OnboardingLandingPhone(modifier, schools, onSchoolClick, onLaterClick)
}

/**
 * Phone layout where the grid stretches to fill the height between the header and the later text.
 */
@Composable
fun OnboardingLandingPhone(
    modifier: Modifier = Modifier,
    schools : List<School>,
    onSchoolClick: (School) -> Unit,
    onLaterClick: () -> Unit
) {
    Column (
        modifier = modifier
            .fillMaxHeight()
            .background(color = colorResource(R.color.background_primary)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.onboarding_landing_title),
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 20.sp
        )
        Text(
            text = stringResource(R.string.onboarding_landing_subtitle),
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 14.sp
        )

        // weight(1f) gives the grid all height left after the two texts, which keeps the later
        // text pinned to the bottom.
        Column(
            modifier = Modifier.fillMaxWidth(0.9f).weight(1f),
            verticalArrangement = Arrangement.Center
        ) {

            // Three school tiles per row
            schools.chunked(3).forEach { schools ->
                Row(
                    modifier = Modifier.fillMaxWidth().weight(0.25f),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Weights in a Row are shares of the width, not fixed thirds, so a last chunk
                    // with fewer tiles spreads out. For example, 5 schools give rows of 3 and 2,
                    // and each of the 2 tiles takes half the width. The rows' 0.25f weights
                    // likewise split the height evenly, so those two rows get half the height
                    // each.
                    schools.forEach { school ->
                        OnboardingLandingSchool(
                            modifier = Modifier
                                .weight(0.33333333f),
                            school = school,
                            onSchoolClick = onSchoolClick
                        )
                    }
                }
            }
        }

        // The label is uppercased at runtime. Because clickable comes after padding, only the text
        // itself responds to taps, not the padding around it.
        Text(
            text = stringResource(R.string.onboarding_landing_later).uppercase(),
            modifier = Modifier
                .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 16.dp)
                .clickable { onLaterClick.invoke() },
            color = colorResource(R.color.accent_primary)
        )
    }
}

/**
 * Tablet layout with fixed-size tiles and a grid that wraps its content instead of filling the
 * height.
 */
@Composable
fun OnboardingLandingTablet(
    modifier: Modifier = Modifier,
    schools : List<School>,
    onSchoolClick: (School) -> Unit,
    onLaterClick: () -> Unit
) {
    Column (
        modifier = modifier
            .fillMaxHeight()
            .background(color = colorResource(R.color.background_primary)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
         Text(
            text = stringResource(R.string.onboarding_landing_title),
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 20.sp
        )
        Text(
            text = stringResource(R.string.onboarding_landing_subtitle),
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 14.sp
        )

        // With no weight, this grid is only as tall as its rows, so the later text sits right
        // below it rather than at the bottom.
        Column(
            modifier = Modifier.fillMaxWidth(0.9f),
            verticalArrangement = Arrangement.Center
        ) {

            // Three school tiles per row
            schools.chunked(3).forEach { schools ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Tiles are a fixed 132dp, so a full row is 396dp wide and shorter rows are
                    // centred.
                    schools.forEach { school ->
                        OnboardingLandingSchool(
                            modifier = Modifier
                                .height(132.dp)
                                .size(132.dp),
                            school = school,
                            onSchoolClick = onSchoolClick
                        )
                    }
                }
            }
        }

        Text(
            text = stringResource(R.string.onboarding_landing_later).uppercase(),
            modifier = Modifier
                .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 16.dp)
                .clickable { onLaterClick.invoke() },
            color = colorResource(R.color.accent_primary)
        )
    }
}

/**
 * One circular school tile that reports its own School when tapped.
 */
@Composable
fun OnboardingLandingSchool(modifier: Modifier = Modifier, school: School, onSchoolClick: (School) -> Unit) {
    // Modifier order matters here: clickable comes first, so the outer 16dp margin is also
    // tappable. The circle is drawn inside that margin, and the 8dp inset leaves a ring of the
    // background colour around the image. The image URL comes from images?.medium and may be null,
    // and a fixed description is used when the name is null.
    AsyncImage(
        modifier = modifier
            .clickable { onSchoolClick.invoke(school) }
            .padding(all = 16.dp)
            .background(color = colorResource(R.color.text_secondary), shape = CircleShape)
            .padding(all = 8.dp),
        model = school.images?.medium,
        contentDescription = school.name ?: "Example School",
        placeholder = painterResource(R.drawable.school_placeholder)
    )
}
