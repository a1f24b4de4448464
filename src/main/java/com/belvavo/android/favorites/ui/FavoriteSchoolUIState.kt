/*
 * Renders the favorites screen as a scrolling column of collapsible school rows.
 * FavoriteSchoolListUI collects the view model's uiState into Compose state and hands the list to
 * FavoriteSchoolList, which emits one FavoriteSchoolUI per entry. Each school row keeps its own
 * expanded flag, which drives both the arrow's rotation and whether a FavoriteSportUI is shown for
 * each sport. The three callbacks are passed down unchanged to every sport row, and no layer here
 * invokes them itself.
 */
package com.belvavo.android.favorites.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.favorites.FavoritesViewModel
import com.belvavo.android.favorites.R
import org.koin.androidx.compose.koinViewModel

/** One school row of the favorites list: its logo, its name and its sport rows. */
data class FavoriteSchoolUIState(val logo: String, val school: String, val sports: List<FavoriteSportUIState>)

/**
 * The default view model comes from Koin. FavoriteSchoolList takes a plain list, so it can be used
 * without any view model.
 */
@Composable
fun FavoriteSchoolListUI(
    favoritesViewModel: FavoritesViewModel = koinViewModel(),
    onAlertClicked: (School, Sport?) -> Unit,
    onFavoriteClick: (School, Sport?, Boolean) -> Unit,
    onFavoriteAllClick: (School, Boolean) -> Unit,
) {
    /**
     * collectAsState with no initial value reads the flow's current value and recomposes on each
     * emission, so every newly published list redraws the whole column.
     */
    val favoriteSchoolUIStateList by favoritesViewModel.uiState.collectAsState()
    FavoriteSchoolList(
        favoriteSchoolUIStateList = favoriteSchoolUIStateList,
        onAlertClicked = onAlertClicked,
        onFavoriteClick = onFavoriteClick,
        onFavoriteAllClick = onFavoriteAllClick
    )

}

@Composable
fun FavoriteSchoolList(
    favoriteSchoolUIStateList: List<FavoriteSchoolUIState>,
    onAlertClicked: (School, Sport?) -> Unit,
    onFavoriteClick: (School, Sport?, Boolean) -> Unit,
    onFavoriteAllClick: (School, Boolean) -> Unit,
) {
    // All rows live in one scrolling Column, so every school is composed at once rather than
    // lazily. An empty list shows nothing.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
        ) {

        // Rows appear in list order and are called without a key, so any state remembered inside a
        // row belongs to its position in the list.
        for(favoriteSchoolUIState in favoriteSchoolUIStateList) {
            FavoriteSchoolUI(
                favoriteSchoolUIState = favoriteSchoolUIState,
                onAlertClicked = onAlertClicked,
                onFavoriteClick = onFavoriteClick,
                onFavoriteAllClick = onFavoriteAllClick
            )
        }
    }

}

@Composable
fun FavoriteSchoolUI(
    favoriteSchoolUIState: FavoriteSchoolUIState,
    onAlertClicked: (School, Sport?) -> Unit,
    onFavoriteClick: (School, Sport?, Boolean) -> Unit,
    onFavoriteAllClick: (School, Boolean) -> Unit
) {
    // Each row starts collapsed. Because the loop above has no key, reordering the list leaves
    // this flag on the same slot, not on the same school.
    var expanded by remember { mutableStateOf(false) }

    // Animates between 0 and 180 degrees. For example, the first tap sets expanded to true and the
    // arrow turns to 180. Tapping again mid-turn heads back to 0 from the current angle.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(),
        label = "Arrow Rotation"
    )

    // Tapping anywhere on the school toggles its sport list
    Column(modifier = Modifier.clickable { expanded = !expanded }) {
        // School box
        Row(verticalAlignment = Alignment.CenterVertically){
            // The logo string is handed to Coil as the model and loads asynchronously into a 60dp
            // box with 8dp padding.
            AsyncImage(
                model = favoriteSchoolUIState.logo,
                contentDescription = "School Logo",
                modifier = Modifier
                    .padding(8.dp)
                    .size(60.dp))
            Text(text = favoriteSchoolUIState.school,
                color = colorResource(id = R.color.school_name_text),
                fontSize = 14.sp)
            // The weighted spacer takes all remaining width, which keeps the arrow at the right
            // edge whatever the name's length.
            Spacer(modifier = Modifier.weight(1f))
            Image(painter = painterResource(id = R.drawable.ic_expand_arrow),
                contentDescription = "Expand List",
                modifier = Modifier
                    .padding(8.dp)
                    .size(36.dp)
                    .graphicsLayer {
                        // Rotating about the center makes the arrow spin in place instead of
                        // swinging around a corner.
                        transformOrigin = TransformOrigin.Center
                        // The angle is read inside the graphicsLayer block, so animation frames
                        // update the layer without recomposing the row.
                        rotationZ = arrowRotation
                    },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.expand_arrow_tint))
            )
        }


        // When collapsed, the sport rows animate out and are then removed from composition.
        AnimatedVisibility(visible = expanded) {
            Column {
                // An empty sports list expands to nothing, although the arrow still flips.
                for (sportState in favoriteSchoolUIState.sports) {
                    FavoriteSportUI(
                        favoriteSportUIState = sportState,
                        onAlertClicked = onAlertClicked,
                        onFavoriteClick = onFavoriteClick,
                        onFavoriteAllClick = onFavoriteAllClick
                    )
                }
            }
        }
    }


}
