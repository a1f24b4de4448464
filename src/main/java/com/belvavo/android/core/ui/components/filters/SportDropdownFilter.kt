/*
 * Shows a chip labelled with the chosen sport, or a placeholder, and opens a dropdown listing
 * every sport when the chip is tapped. Tapping a row closes the menu and hands that sport to
 * onSportSelected. The chip and the menu share only the local expanded flag. The caller owns the
 * selection and passes it back in as sport, so the label and the check mark change only when the
 * caller recomposes with the new value.
 */
package com.belvavo.android.core.ui.components.filters

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.navigation.ColorRes
import app.navigation.StringResources

import com.belvavo.android.core.ui.theme.ColorPalette
import com.belvavo.android.core_data.db.sport.Sport

@Composable
fun SportDropdownFilter(
    sports: List<Sport>,
    sport: Sport?,
    onSportSelected: (Sport) -> Unit,
) {
    // Kept with remember, so it survives recomposition but starts closed again whenever this
    // composable re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    // Read only when sport is non-null, so the fallback applies only to a selected sport with no
    // shortName: "Sports" is shown.
    val short = sport?.shortName ?: "Sports"

    // The Box gives the DropdownMenu the chip as its anchor, so the menu opens at the chip's
    // position.
    Box {
        // selected is fixed to false and the border is built with selected false, so the chip
        // always uses containerColor and selectedContainerColor never shows, even when a sport is
        // chosen.
        FilterChip(
            selected = false,
            onClick = { expanded = !expanded },
            label = {
                // Without a selection a placeholder label is shown
                if (sport == null){
                    // Both branches use the same label colour, so only the text differs between no
                    // selection and a selection.
                    Text(stringResource(StringResources.sportPlaceholder), color = colorResource(ColorRes.chipLabel))
                } else{
                    Text(short, color = colorResource(ColorRes.chipLabel))
                }
            },
            modifier = Modifier
                .padding(start = 8.dp, end = 4.dp),
            trailingIcon = {
                Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null)
            },
            shape = RoundedCornerShape(16.dp),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = colorResource(ColorRes.chipContainer),
                selectedContainerColor = Color(ColorPalette.getToneQ()),
            ),
            border = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = false,
                borderColor = colorResource(ColorRes.chipBorder),
                borderWidth = 1.dp,
            ),
        )

        // requiredHeight makes the menu exactly 400dp tall whatever the parent allows, so a short
        // list leaves empty space below it. Dismissing by tapping outside or pressing back only
        // closes it and reports nothing.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .requiredHeight(400.dp)
                .background(colorResource(ColorRes.menuBackground))
        ) {
            // Rows follow the list's order. An empty list still opens a 400dp menu with no rows.
            sports.forEach { sportItem ->
                DropdownMenuItem(
                    modifier = Modifier
                        .height(56.dp)
                        .background(colorResource(ColorRes.menuItemBackground)),
                    text = {
                        sportItem.shortName?.let {
                            // A sport with a null shortName still gets a 56dp row that can be
                            // clicked and selected, but that row shows no text.
                            Text(
                                it,
                                modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                                fontSize = 14.sp,
                                fontStyle = FontStyle.Normal,
                                lineHeight = 20.sp,
                            )
                        }
                    },
                    onClick = {
                        expanded = false
                        onSportSelected(sportItem)
                    },
                    leadingIcon = {
                        if (sportItem == sport) {
                            // The check uses ==, that is Sport's equals, against the passed-in
                            // selection. When sport is null, no row is checked.
                            Icon(imageVector = Icons.Default.Check,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurface)
                        }
                    }
                )
            }
        }
    }
}
