/*
 * Draws the onboarding screen where a user picks favorite sports school by school. A column of
 * school logos sits on the left. The right panel shows the chosen favorites, the sports of the
 * selected school, and the finish and maybe-later actions. The first overload collects the
 * SportSelectionViewModel's uiState and passes it to a stateless overload, which draws everything
 * from an OnboardingFavSelectionUIState. That overload reports each tap through callbacks and
 * never changes state itself, so the screen changes only when a new state arrives. The sample
 * values at the top build a state with one school and one selected sport.
 */
package com.belvavo.onboarding.selection.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.belvavo.android.core.util.TeamColors
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.school.sampledata.SampleSchoolCalifornia
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.onboarding.selection.SelectedSport
import com.belvavo.onboarding.selection.SportSelectionViewModel

import org.koin.androidx.compose.koinViewModel

import resources.R

private val sampleSport =
    Sport(
        6,
        sportName = "Sample Sport",
        shortName = "Short",
    )

/**
 * The single entry is marked isSelected and paired with the sample school, so the same list can
 * stand for both the sports of a school and the user's favorites.
 */
private val sampleSelectedSports =
    listOf(
        SelectedSport(
            isSelected = true,
            sport = sampleSport,
            school = SampleSchoolCalifornia,
        )
    )

/**
 * The sample school is both the selected school and the only one listed. One list fills both
 * sportsToDisplayForSelectedSchool and allSportsSelected, so the favorites row and the sports list
 * each show one entry.
 */
private val sampleOnboardingFavSelectionUIState =
    OnboardingFavSelectionUIState(
        selectedSchool = SampleSchoolCalifornia,
        schools = listOf(SampleSchoolCalifornia),
        sportsToDisplayForSelectedSchool = sampleSelectedSports,
        allSportsSelected = sampleSelectedSports,
    )

/**
 * Entry point bound to the view model; koinViewModel resolves the SportSelectionViewModel through
 * Koin unless a caller passes one in.
 */
@Composable
fun OnboardingFavSelection(
    modifier: Modifier = Modifier,
    onboardingFavSelectionViewModel: SportSelectionViewModel = koinViewModel(),
    onSchoolClick: (School) -> Unit,
    onRemoveClick: (SelectedSport) -> Unit,
    onSportClick: (sport: SelectedSport, isSelected: Boolean) -> Unit,
    onFinishClick: () -> Unit,
    onMaybeLaterClick: () -> Unit,
) {
    // collectAsState subscribes to the view model's uiState, and each new value recomposes the
    // stateless overload below with it.
    val uiState by onboardingFavSelectionViewModel.uiState.collectAsState()
    OnboardingFavSelection(
        modifier = modifier,
        onboardingFavSelectionUIState = uiState,
        onSchoolClick = onSchoolClick,
        onRemoveClick = onRemoveClick,
        onSportClick = onSportClick,
        onFinishClick = onFinishClick,
        onMaybeLaterClick = onMaybeLaterClick,
    )
}

/**
 * Stateless screen: it reads only the state passed in and hands every user action to the matching
 * callback.
 */
@Composable
fun OnboardingFavSelection(
    modifier: Modifier = Modifier,
    onboardingFavSelectionUIState: OnboardingFavSelectionUIState,
    onSchoolClick: (School) -> Unit,
    onRemoveClick: (SelectedSport) -> Unit,
    onSportClick: (sport: SelectedSport, isSelected: Boolean) -> Unit,
    onFinishClick: () -> Unit,
    onMaybeLaterClick: () -> Unit,
) {
    // The scroll state is kept here, not inline on the sports column, so the LaunchedEffect below
    // can reach it and scroll it back.
    val sportScrollState = rememberScrollState()

    // Reset the sport scroll state when the selected school changes so it is at the top now showing new sports
    LaunchedEffect(onboardingFavSelectionUIState.selectedSchool) {
        // The effect runs on first composition and again whenever selectedSchool changes. A null
        // school skips the scroll, so the list stays where it is until a school is picked.
        onboardingFavSelectionUIState.selectedSchool?.let {
            sportScrollState.animateScrollTo(0)
        }
    }

    // Left to right: the school list, a 1dp divider, then the selection panel.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.background)),
    ) {

        // School list on the left side
        BoxWithConstraints(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .width(dimensionResource(R.dimen.school_list_width))
                .fillMaxHeight(),
        ) {
            // Calculate the height of each school item
            val schoolItemHeight = maxHeight / 12

            // The column has no scroll modifier. Each item gets a twelfth of the available height,
            // so with 600dp of height each school is 50dp tall.
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Selection is decided by id, not by object equality. With no school selected,
                // every item gets false and none is highlighted.
                onboardingFavSelectionUIState.schools.forEach { item ->
                    OnboardingFavSchool(
                        modifier = Modifier.height(schoolItemHeight),
                        school = item,
                        isSelected = onboardingFavSelectionUIState.selectedSchool?.let { selectedSchool ->
                            item.id == selectedSchool.id
                        } ?: false,
                        schoolColor = Color(TeamColors.colorsFor(item.id).primary),
                        onSchoolClick = onSchoolClick,
                    )
                }
            }
        }

        // Vertical line between the school list and the selection panel
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(colorResource(R.color.divider)),
        )

        // The three weighted children (0.15, 0.7, 0.15) share the height left over after the
        // dividers and the school title are measured.
        Column {
            // Holds the heading and the favorites row, which scrolls horizontally with its own
            // scroll state.
            Column(
                modifier = Modifier.weight(0.15f),
            ) {
                //  Heading above selected sports
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                    text = "My Favorites",
                    color = colorResource(R.color.text_primary),
                    fontSize = 20.sp,
                )

                // Selected sports; these scroll horizontally
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Only shown once a school has been chosen
                    if (onboardingFavSelectionUIState.selectedSchool != null) {
                        // The hint fades in only while no sport is selected, and animates out when
                        // the first favorite is added.
                        AnimatedVisibility(
                            onboardingFavSelectionUIState.allSportsSelected.isEmpty(),
                        ) {
                            Text(
                                "<- Choose Sports",
                                fontFamily = FontFamily.SansSerif,
                                color = colorResource(R.color.text_primary),
                            )
                        }
                        // One removable chip per favorite. This draws allSportsSelected, which is
                        // not limited to the selected school's sports, so favorites picked under
                        // other schools stay visible here.
                        onboardingFavSelectionUIState.allSportsSelected.forEach { item ->
                            OnboardingFavSelectedSport(
                                selectedSport = item,
                                onRemoveClick = onRemoveClick,
                            )
                        }
                    }
                }
            }

            HorizontalDivider(
                color = colorResource(R.color.divider)
            )
            // Title of the selected school
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp),
                text = onboardingFavSelectionUIState.selectedSchool?.name ?: "School",
                color = colorResource(R.color.text_primary),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
            )

            // All selectable sports after picking a school
            // This changes based on the School selected
            Column(
                modifier = Modifier
                    .weight(0.7f)
                    .padding(16.dp)
                    .verticalScroll(sportScrollState),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Lists only the selected school's sports. Each row's radio button shows that
                // entry's isSelected flag from the state.
                onboardingFavSelectionUIState.sportsToDisplayForSelectedSchool.forEach { sportItem ->
                    OnboardingFavSelectSport(
                        selectedSport = sportItem,
                        isSportSelected = sportItem.isSelected,
                        onSportClick = onSportClick,
                    )
                }
            }

            HorizontalDivider(
                color = colorResource(R.color.divider)
            )

            // Button to finish and the Maybe Later text button
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.15f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Calls onFinishClick whether or not any sport is selected; this composable makes
                // no check of its own.
                Button(
                    modifier = Modifier.padding(8.dp),
                    onClick = {
                        onFinishClick()
                    },
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.primary),
                    ),
                ) {
                    Text(
                        text = "FINISH",
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                    )
                }
                // A plain clickable text styled as a secondary action; it only forwards to
                // onMaybeLaterClick.
                Text(
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable {
                            onMaybeLaterClick()
                        },
                    text = "MAYBE LATER",
                    color = colorResource(R.color.primary),
                )
            }
        }
    }
}

/**
 * A favorite chip: the school's small logo, the sport's short name, and a close icon, all on a
 * round surface background.
 */
@Composable
fun OnboardingFavSelectedSport(
    selectedSport: SelectedSport,
    onRemoveClick: (SelectedSport) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(2.dp)
            .background(colorResource(R.color.surface), CircleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the school has no images, the model passed to AsyncImage is null.
        AsyncImage(
            model = selectedSport.school.images?.small,
            contentDescription = selectedSport.school.name,
            modifier = Modifier.padding(2.dp),
        )

        // A null shortName shows as empty text rather than failing.
        Text(
            text = selectedSport.sport.shortName ?: "",
            color = colorResource(R.color.text_primary),
        )

        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Remove Sport",
            modifier = Modifier.clickable {
                // Hands the whole SelectedSport back, so the caller can tell which school and
                // sport pair to remove.
                onRemoveClick(selectedSport)
            },
            colorFilter = ColorFilter.tint(colorResource(R.color.text_primary)),
        )
    }
}

/**
 * One selectable sport row. The selected flag comes in as a separate parameter, and the row's own
 * click logic uses only that flag.
 */
@Composable
fun OnboardingFavSelectSport(
    selectedSport: SelectedSport,
    isSportSelected: Boolean,
    onSportClick: (sport: SelectedSport, isSelected: Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = selectedSport.sport.sportName ?: "",
            color = colorResource(R.color.text_primary),
        )

        // The weighted spacer takes up the free width, which keeps the radio button at the right
        // edge however long the name is.
        Spacer(modifier = Modifier.weight(1f))

        // Toggles the sport's selection
        RadioButton(
            selected = isSportSelected,
            onClick = {
                onSportClick(
                    selectedSport,
                    !isSportSelected,
                )
            },
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.primary),
            ),
        )
    }
}

/**
 * One school logo in the left list. The circle behind it shows the school's color while the school
 * is selected.
 */
@Composable
fun OnboardingFavSchool(
    modifier: Modifier = Modifier,
    school: School,
    isSelected: Boolean,
    schoolColor: Color,
    backgroundColor: Color = colorResource(R.color.surface),
    onSchoolClick: (School) -> Unit,
) {
    // Animates between the school color and the background color whenever isSelected flips,
    // instead of switching at once.
    val animColor by animateColorAsState(
        targetValue = if (isSelected) schoolColor else backgroundColor,
        label = "SchoolBackgroundColorAnimation",
    )

    // Modifier order matters here. The outer 2dp padding sits outside the click area and the
    // circle, and the later 8dp padding insets the logo inside the colored circle. The placeholder
    // painter is shown while the logo loads.
    AsyncImage(
        model = school.images?.medium,
        contentDescription = school.name ?: "Member School",
        modifier = modifier
            .fillMaxWidth()
            .padding(2.dp)
            .clickable {
                // Hands back the full School so the caller can update selectedSchool, which in
                // turn resets the sports scroll above.
                onSchoolClick(school)
            }
            .background(animColor, CircleShape)
            .padding(8.dp),
        placeholder = painterResource(R.drawable.ic_default_school_placeholder),
    )
}
