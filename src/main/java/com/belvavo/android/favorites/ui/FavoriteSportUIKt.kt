/*
 * Draws one favorites row that represents either a single sport of a school or all of the school's
 * sports. The state's showAlertsBell flag picks the mode. When it is set, the row shows the
 * sport's label, a heart and a bell, and the heart reports a per-sport change. When it is clear,
 * the row shows "All", a heart and a blank, and the heart reports a school-wide change. No local
 * state is kept, so the icons only change when the caller passes in a new FavoriteSportUIState.
 */
package com.belvavo.android.favorites.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.school.sampledata.SampleSchoolArizona
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.favorites.R

private val previewState = FavoriteSportUIState(
    Sport(sportId = 1, shortName = "Sport Name"),
    SampleSchoolArizona,
    true,
    true,
    false
)

/**
 * Row with a label, a favorite toggle and either an alerts bell or an equal-size blank. Callbacks
 * receive the school as held in the state.
 */
@Composable
internal fun FavoriteSportUI(
    favoriteSportUIState: FavoriteSportUIState,
    onAlertClicked: (School, Sport?) -> Unit,
    onFavoriteClick: (School, Sport?, Boolean) -> Unit,
    onFavoriteAllClick: (School, Boolean) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // In sport mode the label is the sport's menuLabel, and it becomes an empty string when
        // the sport or its label is null; in all-sports mode it is always "All".
        Text(
            text = if (favoriteSportUIState.showAlertsBell) favoriteSportUIState.sport?.menuLabel.orEmpty() else "All",
            modifier = Modifier
                .padding(start = 76.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
            color = colorResource(R.color.white),
            fontSize = 14.sp
        )
        // The weighted spacer takes up the free width, so the heart and the bell or its blank sit
        // at the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            modifier = Modifier
                .clickable {
                    // A per-sport change needs both sport mode and a non-null sport; a sport row
                    // whose sport is null falls back to the school-wide callback.
                    if (favoriteSportUIState.showAlertsBell && favoriteSportUIState.sport != null) {
                        // The requested value is the negation of the current flag: a filled heart
                        // (isFavorite true) asks for false.
                        onFavoriteClick(
                            favoriteSportUIState.school,
                            favoriteSportUIState.sport,
                            favoriteSportUIState.isFavorite.not()
                        )
                    } else {
                        onFavoriteAllClick(
                            favoriteSportUIState.school,
                            favoriteSportUIState.isFavorite.not()
                        )
                    }
                }
                .padding(start = 0.dp, end = 8.dp, top = 8.dp, bottom = 8.dp)
                .height(28.dp)
                .width(28.dp),
            painter = painterResource(
                id = if (favoriteSportUIState.isFavorite) R.drawable.ic_favorite_24_filled
                else R.drawable.ic_favorite_24,
            ),
            contentDescription = "Set Favorite Icon",
            colorFilter = ColorFilter.tint(colorResource(R.color.icon_tint))
        )
        // Only sport rows get a bell, and its icon reflects isAlertsEnabled.
        if (favoriteSportUIState.showAlertsBell) {
            Image(
                modifier = Modifier
                    .clickable {
                        // Taps are ignored when there is no sport, because onAlertClicked is only
                        // called with a sport.
                        if (favoriteSportUIState.sport != null) {
                            onAlertClicked(
                                favoriteSportUIState.school,
                                favoriteSportUIState.sport
                            )
                        }
                    }
                    .padding(start = 0.dp, end = 8.dp, top = 8.dp, bottom = 8.dp)
                    .height(24.dp)
                    .width(24.dp),
                painter = painterResource(
                    id = if (favoriteSportUIState.isAlertsEnabled) R.drawable.ic_alerts
                    else R.drawable.ic_alerts_disabled,
                ),
                contentDescription = "Set Alert Icon",
                colorFilter = ColorFilter.tint(colorResource(R.color.icon_tint))
            )
        } else {
            // The blank has the bell's padding and 24dp size, so the heart lines up with the
            // hearts in sport rows.
            Spacer(
                modifier = Modifier
                    .padding(start = 0.dp, end = 8.dp, top = 8.dp, bottom = 8.dp)
                    .height(24.dp)
                    .width(24.dp)
            )
        }
    }
}
