/*
 * Shows a chip with the current season's timespan, or a placeholder string when there is none, and
 * tapping the chip opens a dropdown of the given seasons. Picking a season closes the menu and
 * passes that season to the optional callback. The open or closed state lives only inside this
 * composable. The caller owns the selection, so the chip changes only when the caller recomposes
 * it with a new currentSeason.
 */
package com.belvavo.android.core.ui.components.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.belvavo.android.core.ui.theme.SelectedFilterChipBackground
import com.belvavo.android.core_data.db.sport.Season
import resources.R

/**
 * Passing null for onSeasonDropDownItemClick still lets the user pick an item, but that only
 * closes the menu. The callback accepts Season?, yet the items here only ever pass the non-null
 * season that was tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeasonDropdownFilter(
    currentSeason: Season?,
    seasonsList: List<Season>,
    onSeasonDropDownItemClick: ((Season?) -> Unit)? = null
) {
    // Starts closed and survives recomposition through remember, but is not kept across
    // configuration changes.
    var expanded by remember { mutableStateOf(false) }
    // The Box gives the DropdownMenu an anchor, so the menu opens at the chip's position.
    Box {
        // The click handler toggles the menu, so tapping the chip while the menu is open closes
        // it. Because selected is fixed at false, the chip always draws with containerColor.
        FilterChip(
            selected = false,
            onClick = { expanded = !expanded },
            label = {
                Text(
                    text = currentSeason?.timespan ?: stringResource(R.string.season_filter_placeholder),
                    color = colorResource(R.color.filter_chip_text),
                )
            },
            modifier = Modifier.padding(start = 8.dp, end = 4.dp),
            trailingIcon = {
                Icon(Icons.Default.ArrowDropDown, contentDescription = null)
            },
            shape = RoundedCornerShape(16.dp),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = colorResource(R.color.filter_chip_background),
                selectedContainerColor = SelectedFilterChipBackground,
            ),
            border = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = false,
                borderColor = colorResource(R.color.filter_chip_border),
                borderWidth = 1.dp,
            ),
        )
        // The menu scrolls a long season list inside its fixed 400dp width. A tap
        // outside the menu closes it without changing the selection.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(400.dp)
                .background(colorResource(R.color.dropdown_menu_background)),
        ) {
            // Items follow the order of seasonsList, and an empty list opens an empty menu. A
            // season with a null timespan shows blank text. Each click closes the menu before
            // calling the callback.
            seasonsList.forEach { season ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = season.timespan ?: "",
                            modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                            fontSize = 14.sp,
                            fontStyle = FontStyle.Normal,
                            lineHeight = 20.sp,
                        )
                    },
                    onClick = {
                        expanded = false
                        onSeasonDropDownItemClick?.invoke(season)
                    },
                    modifier = Modifier
                        .height(56.dp)
                        .background(colorResource(R.color.dropdown_item_background)),
                    leadingIcon = {
                        // Mark the season that is currently selected
                        if (season == currentSeason) {
                            // The match uses ==, so it depends on Season's equals. When
                            // currentSeason is null, no item gets a check. Several items equal to
                            // it would each get one.
                            Icon(Icons.Default.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                        }
                    }
                )
            }
        }
    }
}
