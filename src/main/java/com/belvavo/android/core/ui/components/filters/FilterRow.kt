/*
 * Lays out a horizontal filter bar with an optional clear button on the left and the sport and
 * school dropdowns on the right, pushed to opposite ends by SpaceBetween. The caller owns both
 * dropdown states and the selection callbacks, so the row keeps no state of its own and redraws
 * from whatever state objects it is given.
 */
package com.belvavo.android.core.ui.components.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import resources.BonusIndicators

/**
 * Each dropdown shows the list and the current pick from its UI state object, and reports changes
 * through its callback; the row only changes if the caller writes the new selection back into that
 * state.
 */
@Composable
fun FilterRow(
    modifier: Modifier = Modifier,
    showClearButton: Boolean,
    sportDropdownUIState: SportDropdownUIState,
    schoolDropdownUIState: SchoolDropdownUIState,
    onSportSelected: (Sport?) -> Unit,
    onSchoolSelected: (School?) -> Unit,
) {
    Row(
        modifier = modifier
            .background(colorResource(BonusIndicators.filterRowBackground))
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // When the flag is false this column stays empty, and SpaceBetween still holds the
            // dropdowns at the right edge.
            if (showClearButton) {
                // Clearing sends null to onSportSelected only, so the school selection is left as
                // it is.
                TextButton(
                    onClick = {
                        onSportSelected(null)
                    },
                    content = FilterRowSingletons.`lambda-1`,
                )
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SportDropdownFilter(
                    sports = sportDropdownUIState.sports,
                    sport = sportDropdownUIState.selectedSport,
                    onSportSelected = onSportSelected,
                )
                SchoolDropdownFilter(
                    schools = schoolDropdownUIState.schools,
                    selectedSchool = schoolDropdownUIState.selectedSchool,
                    onSchoolSelected = onSchoolSelected,
                )
            }
        }
    }
}
