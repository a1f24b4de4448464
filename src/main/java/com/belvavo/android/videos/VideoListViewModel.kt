/*
 * Keeps a video filter (all, school, sport, or both as a team) in a state flow and turns each
 * filter into a fresh Paging pager whose source is chosen by that filter. Two nullable selection
 * flows, school and sport, decide which filter is published and also feed the two dropdown states.
 * The school dropdown lists the schools fetched for the chosen sport, or all schools when no sport
 * is chosen. The sport dropdown lists standings ordered by video filter weight. Both dropdown
 * flows stay shared while subscribed, with a five-second grace period.
 */
package com.belvavo.android.videos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.mapping.toFilterSchool
import app.mapping.toFilterSport
import com.belvavo.android.core.ui.components.filters.SchoolDropdownUIState
import com.belvavo.android.core.ui.components.filters.SportDropdownUIState
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.SportRepository
import com.belvavo.android.core_data.videos.VideoContent
import com.belvavo.android.core_data.videos.datasource.VideoPagingSourceFactory
import filter.FilterSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class VideoListViewModel(
    private val schoolsRepository: SportRepository,
    private val sportsRepository: RankingsRepository
) : ViewModel() {
    /**
     * Starts at AllFilter, so the first pager collectors get is unfiltered.
     */
    private val videoState = MutableStateFlow<FilterSelection>(FilterSelection.AllFilter)

    private val videoStateFlow: StateFlow<FilterSelection> = videoState

    /**
     * Holds the job of the scope that caches the current pager, so the next filter can cancel the
     * previous cache.
     */
    private var pagerJob: Job? = null

    // Each filter state gets its own pager flow, cached in its own scope
    val pagedVideos: Flow<Flow<PagingData<VideoContent>>> = videoStateFlow.map { videoState ->
        pagerJob?.cancel()
        // This job is a child of the ViewModel's job, so clearing the ViewModel also cancels it.
        val job = Job(viewModelScope.coroutineContext[Job])
        pagerJob = job
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                // Every source the factory builds pages VideoContent by Int page keys.
                @Suppress("UNCHECKED_CAST")
                when (videoState) {
                    // AllFilter passes no ids, SchoolFilter sets only subcategoryId from the
                    // school id, SportFilter sets only categoryId, and TeamFilter sets both.
                    FilterSelection.AllFilter -> VideoPagingSourceFactory.createPagingSource()
                    is FilterSelection.SchoolFilter -> VideoPagingSourceFactory.createPagingSource(subcategoryId = videoState.school.id)
                    is FilterSelection.SportFilter -> VideoPagingSourceFactory.createPagingSource(categoryId = videoState.sport.id)
                    is FilterSelection.TeamFilter -> VideoPagingSourceFactory.createPagingSource(
                        subcategoryId = videoState.school.id,
                        categoryId = videoState.sport.id
                    )
                } as PagingSource<Int, VideoContent>
            }
        ).flow.cachedIn(CoroutineScope(viewModelScope.coroutineContext + job))
    }

    /**
     * Null means nothing is chosen; these selections drive the dropdowns and are kept apart from
     * videoState.
     */
    private val selectedSchool = MutableStateFlow<School?>(null)
    private val selectedSport = MutableStateFlow<Sport?>(null)

    init {
        // A selected sport is applied only while no filter is active
        viewModelScope.launch {
            // Null values are dropped, so clearing the sport never reaches this check.
            selectedSport.filterNotNull().collect { sport ->
                if (getVideoState().value is FilterSelection.AllFilter) selectSport(sport)
            }
        }
    }

    /**
     * Each collection makes one repository call and emits once, so first() below receives that
     * single list.
     */
    private fun allSchoolsFlow(): Flow<List<School>> = flow {
        emit(schoolsRepository.fetchSports())
    }

    private fun sportSchoolsFlow(sport: Sport): Flow<List<School>> = flow {
        emit(schoolsRepository.fetchSportItems(sport))
    }

    /**
     * Recomputes on every school or sport change and fetches the school list again each time; for
     * example, picking a school while the sport is null refetches all schools and marks that
     * school as selected.
     */
    private val schoolSportFilters: StateFlow<SchoolDropdownUIState> =
        selectedSchool.combine(selectedSport) { school: School?, sport: Sport? ->
            val schools = if (sport == null) {
                allSchoolsFlow().first()
            } else {
                sportSchoolsFlow(sport).first()
            }
            SchoolDropdownUIState(
                schools = schools,
                selectedSchool = school
            )

        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            SchoolDropdownUIState()
        )

    /**
     * Until the first fetch completes, collectors see the default SchoolDropdownUIState.
     */
    fun getSchoolSportFilters(): StateFlow<SchoolDropdownUIState> {
        return schoolSportFilters
    }

    /**
     * Emits only after the standings are fetched, then again on each sport change, reusing that
     * fetched list.
     */
    private val filterOptions: StateFlow<SportDropdownUIState> =
        sortedSportsFlow().combine(selectedSport) { sports, sport ->
            SportDropdownUIState(
                sports = sports,
                selectedSport = sport
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            SportDropdownUIState()
        )

    fun getFilterOptions(): StateFlow<SportDropdownUIState> {
        return filterOptions
    }

    private fun sortedSportsFlow() = flow {
        val standings = sportsRepository.fetchStandings(
            featuredOnly = false,
            hasScores = true
        )
        // Null weights sort last as Int.MAX_VALUE; weights 3, null, 1 come out as 1, 3, null, and
        // the stable sort keeps equal weights in repository order.
        val weighted = standings.sortedBy { s -> s.videoFilterWeight ?: Int.MAX_VALUE }
        emit(weighted)
    }

    private fun publishSchoolState(school: School) {
        videoState.value =
            FilterSelection.SchoolFilter(school.toFilterSchool())
    }

    private fun publishSportState(sport: Sport) {
        videoState.value =
            FilterSelection.SportFilter(sport.toFilterSport())
    }

    private fun publishSchoolAndSportState(school: School, sport: Sport) {
        videoState.value = FilterSelection.TeamFilter(
            sport.toFilterSport(),
            school.toFilterSchool()
        )
    }

    fun getVideoState(): StateFlow<FilterSelection> {
        return videoStateFlow
    }

    /**
     * Combines the school with the sport already chosen: school with sport gives TeamFilter,
     * school alone gives SchoolFilter, sport alone gives SportFilter, and neither gives AllFilter.
     */
    fun selectSchool(school: School?) {
        selectedSchool.value = school
        val apSport = selectedSport.value
        if (school != null && apSport != null) {
            publishSchoolAndSportState(
                school,
                apSport,
            )
        } else if (school != null) {
            publishSchoolState(school)
        } else if (apSport != null) {
            publishSportState(apSport)
        } else {
            setVideoState(FilterSelection.AllFilter)
        }
    }

    private fun clearSelectedSchool() {
        selectedSchool.value = null
    }

    fun selectSport(sport: Sport?) {
        selectedSport.value = sport
        // The school list depends on the sport, so changing the sport drops the school choice.
        clearSelectedSchool()
        // Because the school was just cleared, this path publishes only SportFilter or AllFilter
        // and never TeamFilter.
        if (sport != null) {
            publishSportState(sport)
        } else {
            setVideoState(FilterSelection.AllFilter)
        }
    }

    /**
     * Writes the filter directly and leaves selectedSchool and selectedSport unchanged.
     */
    fun setVideoState(state: FilterSelection) {
        videoState.value = state
    }
}
