/*
 * Draws a full-width header row with the away school's logo on the left, a tab strip in the middle
 * and the home school's logo on the right. The tab labels are chosen from the sport id. The
 * selected index lives in local remembered state that starts at 0, and it is not passed in from
 * outside. A tab click updates that state first and then reports the new index to the optional
 * callback.
 */
package com.belvavo.android.core.ui.components.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.belvavo.android.core.ui.theme.ColorPaletteOne
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Pac12Sports

import res.R

/**
 *  Tab header for all tab based sports events.
 **/
@Composable
@Suppress("LongMethod")
fun TabStatsHeader(
    modifier: Modifier = Modifier,
    isTablet: Boolean = false,
    sportId: Int,
    awaySchool: School?,
    homeSchool: School?,
    onTabClicked: ((index: Int) -> Unit)? = null,
) {
    // Starts on the first tab. This index is remembered across recompositions and is not reset
    // when sportId changes, yet the indicator reads tabPositions[selectedTab], so the index has to
    // stay below the current tab count.
    var selectedTab by remember { mutableIntStateOf(0) }

    // Baseball and softball share one two-label set. Football gets three tabs, and every other
    // sport id falls through to the generic two-tab set.
    val tabs = if (sportId == Pac12Sports.BASEBALL.id || sportId == Pac12Sports.SOFTBALL.id) {
        listOf(
            stringResource(R.string.baseball_tab_first),
            stringResource(R.string.baseball_tab_second),
        )
    } else if (sportId == Pac12Sports.FOOTBALL.id) {
        // On football, a tablet uses the plain stats labels and a phone uses the _phone variants
        // of the same three strings.
        listOf(
            stringResource(if (isTablet) R.string.stats_tab_first else R.string.stats_tab_first_phone),
            stringResource(if (isTablet) R.string.stats_tab_second else R.string.stats_tab_second_phone),
            stringResource(if (isTablet) R.string.stats_tab_third else R.string.stats_tab_third_phone),
        )
    } else {
        // This is the same first and second labels that football uses on a tablet, without the
        // third tab.
        listOf(
            stringResource(R.string.stats_tab_first),
            stringResource(R.string.stats_tab_second),
        )
    }

    // SpaceBetween pushes the two logos to the edges and centres the fixed-width tab row between
    // them, inside 16dp of horizontal padding.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.tab_header_height))
            .background(color = colorResource(R.color.tab_header_background))
            .padding(horizontal = 16.dp),
    ) {
        // A null away school or image chain passes null as the request data, and the dummy school
        // icon serves as the placeholder.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(awaySchool?.images?.small)
                .build(),
            placeholder = painterResource(id = R.drawable.dummy_school_icon),
            contentDescription = "Image",
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(48.dp),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.FillWidth,
        )
        // The width comes from a dimension resource rather than from the available space. The
        // height is capped at the header height so the row cannot grow past it. The empty divider
        // removes the default line under the tabs.
        TabRow(
            selectedTabIndex = selectedTab,
            modifier = Modifier
                .width(dimensionResource(R.dimen.tab_row_width))
                .heightIn(min = 0.dp, max = dimensionResource(R.dimen.tab_header_height)),
            containerColor = colorResource(R.color.tab_row_background),
            contentColor = colorResource(R.color.tab_selected),
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                    color = colorResource(R.color.tab_selected),
                )
            },
            divider = {},
        ) {
            // Each label's list position is its index. Clicking a tab, even the one already
            // selected, sets the state and then calls onTabClicked with that new index, and a null
            // callback skips the notification.
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTab == index,
                    onClick = {
                        selectedTab = index
                        onTabClicked?.invoke(selectedTab)
                    },
                    text = {
                        Text(
                            text = title,
                        )
                    },
                    selectedContentColor = colorResource(R.color.tab_selected),
                    unselectedContentColor = ColorPaletteOne,
                )
            }
        }
        // This mirrors the away logo for the home school, aligned to the end.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(homeSchool?.images?.small)
                .build(),
            placeholder = painterResource(id = R.drawable.dummy_school_icon),
            contentDescription = "Image",
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(48.dp),
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.FillWidth,
        )
    }
}
