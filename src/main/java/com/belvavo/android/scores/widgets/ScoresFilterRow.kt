/*
 * Draws the scores filter bar, a sport and school filter row above a colored divider. The overload
 * taking StateFlows collects each flow and passes the latest values to the overload taking plain
 * state, which does the drawing. Selection callbacks are passed through untouched, so choosing a
 * sport or school is handled by whoever owns the flows. The clear button depends on both the
 * current filter state and the first sport in the dropdown list.
 */
package com.belvavo.android.scores.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavo.android.core.ui.components.filters.FilterRow
import com.belvavo.android.core.ui.components.filters.SchoolDropdownUIState
import com.belvavo.android.core.ui.components.filters.SportDropdownUIState
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.scores.R
import com.belvavo.android.scores.ScoresSportState
import kotlinx.coroutines.flow.StateFlow

/**
 * Stateless form: its output depends only on its arguments, so it can be shown with fixed state.
 */
@Composable
fun ScoresFilterRow(
    scoresSportState: ScoresSportState,
    sportDropdownUIState: SportDropdownUIState,
    schoolDropdownUIState: SchoolDropdownUIState,
    onSportSelected: (Sport?) -> Unit,
    onSchoolSelected: (School?) -> Unit
) {

    Column {
        // showClearButton is true when a school is set, or when a sport other than the first dropdown
        // sport is set. && binds tighter than ||. The first sport counts as the unfiltered
        // default: with that sport and no school, the result is false.
        FilterRow(
            modifier = Modifier.fillMaxWidth(),
            showClearButton =
            scoresSportState.sport != null && scoresSportState.sport != sportDropdownUIState.sports.firstOrNull() ||
                    scoresSportState.school != null,
            sportDropdownUIState = sportDropdownUIState,
            schoolDropdownUIState = schoolDropdownUIState,
            onSportSelected = onSportSelected,
            onSchoolSelected = onSchoolSelected
        )
        // Drawn after FilterRow in the Column, so the divider sits under the full-width row.
        HorizontalDivider(color = colorResource(id = R.color.scores_filter_divider))
    }
}

/**
 * Stateful form: recomposes whenever any of the three flows emits a new value.
 */
@Composable
fun ScoresFilterRow(
    scoresSportStateFlow: StateFlow<ScoresSportState>,
    sportDropdownUIStateFlow: StateFlow<SportDropdownUIState>,
    schoolDropdownUIStateFlow: StateFlow<SchoolDropdownUIState>,
    onSportSelected: (Sport?) -> Unit,
    onSchoolSelected: (School?) -> Unit
) {
    // collectAsStateWithLifecycle starts from the flow's current value and gathers updates only
    // while the lifecycle is at least STARTED, so no collection runs in the background.
    val scoresSportState by scoresSportStateFlow.collectAsStateWithLifecycle()
    val sportDropdownUIState by sportDropdownUIStateFlow.collectAsStateWithLifecycle()
    val schoolDropdownUIState by schoolDropdownUIStateFlow.collectAsStateWithLifecycle()
    ScoresFilterRow(
        scoresSportState,
        sportDropdownUIState,
        schoolDropdownUIState,
        onSportSelected,
        onSchoolSelected
    )
}
