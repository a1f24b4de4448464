/*
 * Renders the video filter row in two ways. The flow-taking overload turns the selection and both
 * dropdown state flows into lifecycle-aware Compose state. It then hands their current values to
 * the value-taking overload, which forwards everything to FilterRow. The sport and school
 * callbacks pass through both layers unchanged.
 */
package com.belvavo.android.videos.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavo.android.core.ui.components.filters.FilterRow
import com.belvavo.android.core.ui.components.filters.SchoolDropdownUIState
import com.belvavo.android.core.ui.components.filters.SportDropdownUIState
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import filter.FilterSelection
import kotlinx.coroutines.flow.StateFlow

/**
 * Arguments go to FilterRow by position, so their order must keep matching FilterRow's parameter
 * order. A null Sport or School reaches the callbacks exactly as FilterRow emits it.
 */
@Composable
fun VideosFilterRow(
    modifier: Modifier = Modifier,
    videoState: FilterSelection,
    sportDropdownUIState: SportDropdownUIState,
    schoolDropdownUIState: SchoolDropdownUIState,
    onSportSelected: (Sport?) -> Unit,
    onSchoolSelected: (School?) -> Unit
) {
    // The filter row is enabled unless the video state is the "all" filter.
    FilterRow(
        modifier,
        videoState !is FilterSelection.AllFilter,
        sportDropdownUIState,
        schoolDropdownUIState,
        onSportSelected,
        onSchoolSelected,
    )
}

/**
 * By default, collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
 * Reading .value here means an emission from any of the three flows recomposes this call with
 * fresh values.
 */
@Composable
fun VideosFilterRow(
    modifier: Modifier = Modifier,
    videoStateFlow: StateFlow<FilterSelection>,
    sportDropdownUIStateFlow: StateFlow<SportDropdownUIState>,
    schoolDropdownUIStateFlow: StateFlow<SchoolDropdownUIState>,
    onSportSelected: (Sport?) -> Unit,
    onSchoolSelected: (School?) -> Unit,
) {
    // Collects the flows and passes their values on to the filter row.
    VideosFilterRow(
        modifier = modifier,
        videoState = videoStateFlow.collectAsStateWithLifecycle().value,
        sportDropdownUIState = sportDropdownUIStateFlow.collectAsStateWithLifecycle().value,
        schoolDropdownUIState = schoolDropdownUIStateFlow.collectAsStateWithLifecycle().value,
        onSportSelected = onSportSelected,
        onSchoolSelected = onSchoolSelected,
        )
}
