/*
 * Hosts the TV schedule screen as a ComposeView inside a fragment, with a filter row above the
 * schedule list. The view model, supplied through Koin, exposes three state flows: the current
 * FilterSelection, the sport dropdown state and the school dropdown state. The filter row reads
 * those flows and sends sport or school picks back to the view model, which emits new state and so
 * recomposes the row. Tapping a schedule entry logs a Press_Details event and then navigates to
 * the details screen with that entry's epgId.
 */
package com.belvavo.android.tvschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.appanalytics.ScreenAnalytics
import com.belvavo.android.core.extensions.isMediumLayout
import com.belvavo.android.core.ui.components.filters.FilterRow
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.tvschedule.ui.TvSchedule
import org.koin.androidx.viewmodel.ext.android.viewModel

class TvScheduleFragment : Fragment() {

    private val viewModel: TvScheduleViewModel by viewModel()
    private val screenAnalytics = ScreenAnalytics(this) {
        screenName = "View_TVSchedule"
    }

    /**
     * Kept as fields rather than inline lambdas, so every recomposition passes the same instances
     * to FilterRow. A null pick is forwarded unchanged to the view model.
     */
    private val onSportSelected: (Sport?) -> Unit = {
        this@TvScheduleFragment.viewModel.selectSport(it)
    }

    private val onSchoolSelected: (School?) -> Unit = {
        this@TvScheduleFragment.viewModel.selectSchool(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the fragment's view lifecycle is
            // destroyed, not when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Pac12Theme {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // collectAsStateWithLifecycle pauses collection while the lifecycle is
                        // below STARTED, so the flows are not read while the screen is in the
                        // background.
                        val selectedFilterState by viewModel.filters.collectAsStateWithLifecycle()
                        val filterState by viewModel.filterStateFlow.collectAsStateWithLifecycle()
                        val filterOptionsState by viewModel.scheduleFlow.collectAsStateWithLifecycle()
                        FilterRow(
                            modifier = Modifier.fillMaxWidth(),
                            showClearButton = selectedFilterState !is FilterSelection.NoFilter,
                            sportDropdownUIState = filterState,
                            schoolDropdownUIState = filterOptionsState,
                            onSportSelected = onSportSelected,
                            onSchoolSelected = onSchoolSelected
                        )
                        // isTablet is read from the context on each composition, so a
                        // configuration change that recreates the view picks up the new layout
                        // size.
                        TvSchedule(
                            isTablet = requireContext().isMediumLayout()
                        ) { epg ->
                            AnalyticsLogger.logEvent(
                                "Press_Details", mapOf(
                                    "Screen_Name" to "TvSchedule"
                                )
                            )
                            // Only epgId is passed here, so the sport id, the three indices and
                            // the event keep their defaults of null and -1.
                            this@TvScheduleFragment.findNavController()
                                .navigate(TvScheduleDirections.createAction(epgId = epg.epgId))
                        }
                    }
                }

            }
        }
    }
}
