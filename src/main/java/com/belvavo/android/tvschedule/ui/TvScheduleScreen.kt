/*
 * Connects the view model's schedule state to the screen. TvSchedule collects scheduleUiState and
 * passes its current value to TvScheduleContent, which draws one of three views by state: a
 * full-size loading indicator, an empty-results message, or the schedule items. Loaded items
 * appear as a grid on tablets and as a list otherwise. A tile click is passed up to the caller as
 * its Epg through onContentTileClick.
 */
package com.belvavo.android.tvschedule.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.belvavo.android.core.ui.components.contenttiles.ContentTileUI
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core.ui.components.utils.Loading
import com.belvavo.android.core.ui.components.utils.NoResults
import com.belvavo.android.tvschedule.TvScheduleDimenIds
import com.belvavo.android.tvschedule.TvScheduleDrawableIds
import com.belvavo.android.tvschedule.TvScheduleStringIds
import com.belvavo.android.tvschedule.TvScheduleViewModel

import org.koin.androidx.compose.koinViewModel

@Composable
fun TvSchedule(
    modifier: Modifier = Modifier,
    tvScheduleViewModel: TvScheduleViewModel = koinViewModel(),
    isTablet: Boolean,
    onContentTileClick: (Epg) -> Unit
) {
    // Each new value from scheduleUiState triggers recomposition, so the content below always
    // reflects the latest view model state.
    val state = tvScheduleViewModel.scheduleUiState.collectAsState()
    TvScheduleContent(modifier, state.value, isTablet, onContentTileClick)
}
@Composable
fun TvScheduleContent(
    modifier: Modifier = Modifier,
    tvScheduleState: TvScheduleState,
    isTablet: Boolean,
    onContentTileClick: (Epg) -> Unit
) {
    when(tvScheduleState) {
        is TvScheduleState.Loading -> { Loading(modifier = modifier.fillMaxWidth().fillMaxHeight()) }
        is TvScheduleState.Empty -> {
            NoResults(
                modifier = modifier,
                noResultsSubtitle = TvScheduleStringIds.tvScheduleEmptyString,
                noResultsTitle = TvScheduleStringIds.tvScheduleTitleString,
                noResultsImage = TvScheduleDrawableIds.tvScheduleIconDrawable,
                noResultsImageWidth = TvScheduleDimenIds.tvScheduleMarginDimen,
                noResultsImageHeight = TvScheduleDimenIds.tvScheduleSpacingDimen
            )
        }
        is TvScheduleState.Success -> {
            // The isTablet flag alone picks the layout, and both layouts receive the same list and
            // click handler.
            if (isTablet) {
                TvScheduleGrid(modifier,tvScheduleState.tvScheduleList, onContentTileClick)
            }
            else {
                TvScheduleList(modifier,tvScheduleState.tvScheduleList, onContentTileClick)
            }
        }
    }
}
