/*
 * Drives a TV schedule screen: it loads program listings and the sport and school lists from
 * repositories, then turns the listings into a list grouped by day, with headers and content
 * tiles, exposed as scheduleUiState. Sport and school choices live in their own state flows.
 * selectSport and selectSchool update those flows, publish a matching FilterSelection, show
 * Loading when the choice changed, and restart the program load with the new filter. Every
 * finished program load bumps a counter that buildScheduleItems collects, so the schedule is
 * rebuilt from the latest listings each time. The dropdown states combine the loaded lists with
 * the current selections.
 */
package com.belvavo.android.tvschedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.toFilterSchool
import app.mapping.toFilterSport
import app.mapping.toFilterTeamSport
import app.mapping.atStartOfDay
import app.mapping.formatPattern
import app.tiles.mappers.EpgContentTileMapper
import com.belvavo.android.core.ui.components.filters.SchoolDropdownUIState
import com.belvavo.android.core.ui.components.filters.SportDropdownUIState
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.SportRepository
import com.belvavo.android.tvschedule.ui.TvScheduleItem
import com.belvavo.android.tvschedule.ui.TvScheduleState
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TvScheduleViewModel(
    private val epgRepository: EpgRepository,
    private val schoolsRepository: SportRepository,
    private val sportsRepository: RankingsRepository,
    private val convertEPGToContentTileUIForLiveTvScheduleUseCase: EpgContentTileMapper,
) : ViewModel() {

    private val _epgs = MutableStateFlow<List<Epg>>(emptyList())
    private val epgs = _epgs.asStateFlow()
    /**
     * Counts finished program loads; buildScheduleItems reacts to this counter rather than to
     * _epgs itself.
     */
    private val _epgLoads = MutableStateFlow(0)
    /**
     * Holds the running program load so that a new selection can cancel it before starting
     * another.
     */
    private var epgJob: Job? = null

    /**
     * Starts as NoFilter and is recomputed from the current sport and school on every selection.
     */
    private val _filters = MutableStateFlow<FilterSelection>(FilterSelection.NoFilter)
    val filters = _filters.asStateFlow()
    private val _sports = MutableStateFlow<List<Sport>>(emptyList())
    private val sports = _sports.asStateFlow()
    private val _schools = MutableStateFlow<List<School>>(emptyList())
    private val schools = _schools.asStateFlow()

    private val _selectedSport = MutableStateFlow<Sport?>(null)
    private val selectedSport = _selectedSport.asStateFlow()
    private val _selectedSchool = MutableStateFlow<School?>(null)
    private val selectedSchool = _selectedSchool.asStateFlow()

    private val _scheduleUiState = MutableStateFlow<TvScheduleState>(TvScheduleState.Loading)
    val scheduleUiState: StateFlow<TvScheduleState> = _scheduleUiState

    /**
     * Pairs the sorted sport list with the current sport. With WhileSubscribed(5000) the combine
     * stays active for five seconds after the last collector leaves, and SportDropdownUIState() is
     * shown until the first pair arrives.
     */
    val filterStateFlow: StateFlow<SportDropdownUIState> =
        combine(sports, selectedSport) { sports, selectedSport ->
            SportDropdownUIState(sports, selectedSport)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = SportDropdownUIState()
        )

    /**
     * Rebuilds the school dropdown whenever the school or sport changes, fetching the list again
     * each time. It uses fetchSports when no sport is chosen and fetchSportItems for the chosen
     * sport otherwise.
     */
    val scheduleFlow: StateFlow<SchoolDropdownUIState> =
        combine(selectedSchool, selectedSport) { school, sport ->
            val schools = if (sport == null) {
                observeEpgsFromRepository().first()
            } else {
                createSchoolsForSportFlow(sport).first()
            }
            SchoolDropdownUIState(schools, school)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = SchoolDropdownUIState()
        )

    /**
     * The three loads run on the IO dispatcher, while the schedule collector runs on the default
     * dispatcher of viewModelScope. The first program load uses the current time with no school or
     * sport.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) { loadSports() }
        viewModelScope.launch(Dispatchers.IO) { loadSchools() }
        epgJob = viewModelScope.launch(Dispatchers.IO) {
            loadEpgs()
        }
        viewModelScope.launch {
            buildScheduleItems()
        }
    }

    /**
     * Requests all standings with scores, not only featured ones, and stores them ordered by
     * videoFilterWeight through the comparator below.
     */
    private suspend fun loadSports() {
        _sports.value = sportsRepository.fetchStandings(
            featuredOnly = false,
            hasScores = true
        ).sortedWith(VideoFilterWeightComparator())
    }

    /**
     * With a sport, only the items for that sport are fetched; with null, the full list from
     * fetchSports replaces the current one.
     */
    private suspend fun loadSchools(sport: Sport? = null) {
        _schools.value = if (sport != null) {
            schoolsRepository.fetchSportItems(sport)
        } else {
            schoolsRepository.fetchSports()
        }
    }

    private suspend fun loadEpgs(
        start: OffsetDateTime = OffsetDateTime.now(),
        school: School? = null,
        sport: Sport? = null
    ) {
        // StateFlow skips a value equal to the current one, so the load counter is bumped as well
        // to trigger a rebuild even when the same programs return.
        _epgs.value = epgRepository.fetchProgramsFiltered(
            time = start,
            school = school,
            sport = sport
        )
        _epgLoads.update { it + 1 }
    }

    // Skips the initial value, then rebuilds the day-grouped schedule on every load.
    private suspend fun buildScheduleItems() {
        // Drop the initial count so Loading stays visible until the first fetch lands,
        // instead of flashing Empty.
        _epgLoads
            .drop(1)
            .collect {
                // Reads the latest listings at the moment of each tick; the value of the tick
                // itself is ignored.
                val programs = epgs.value
                // Programs are grouped by the start of day of their first program time. A program
                // with no times gets a null key, its group yields nothing, and so it is left out.
                // For example, three programs starting on two days yield two headers, each
                // followed by the tiles for that day, in the order the groups first appear.
                val items = programs
                    .groupBy { it.programTimes.firstOrNull()?.start?.atStartOfDay() }
                    .flatMap { (date, groupedEpgs) ->
                        date
                            ?.takeIf { groupedEpgs.isNotEmpty() }
                            ?.let { validDate ->
                                buildList {
                                    add(
                                        TvScheduleItem.HeaderItem(
                                            text = validDate.formatPattern("EEEE, MMMM d")
                                        )
                                    )

                                    // Each tile item keeps its Epg next to the tile built by the
                                    // mapper.
                                    groupedEpgs.forEach { epg ->
                                        add(
                                            TvScheduleItem.ContentTileItem(
                                                contentTileUI = convertEPGToContentTileUIForLiveTvScheduleUseCase.createContentTile(epg),
                                                epg = epg
                                            )
                                        )
                                    }
                                }
                            }.orEmpty()
                    }

                // An empty fetch, or one where every program lacks times, shows Empty rather than
                // an empty list.
                _scheduleUiState.value = if (items.isEmpty()) {
                    TvScheduleState.Empty
                } else {
                    TvScheduleState.Success(items)
                }
            }
    }

    private fun observeEpgsFromRepository() = flow { emit(schoolsRepository.fetchSports()) }

    private fun createSchoolsForSportFlow(sport: Sport) =
        flow { emit(schoolsRepository.fetchSportItems(sport)) }

    fun selectSchool(school: School?) {
        // Loading is shown only when the school actually changes; reselecting the same school
        // keeps the current state while the load reruns.
        if (school != _selectedSchool.value) {
            _scheduleUiState.value = TvScheduleState.Loading
        }
        _selectedSchool.value = school
        val sport = _selectedSport.value

        // School and sport together give TeamFilter, either one alone gives SchoolFilter or
        // SportFilter, and neither gives NoFilter.
        val filter = when {
            school != null && sport != null -> FilterSelection.TeamFilter(
                school.toFilterSchool(),
                sport.toFilterTeamSport()
            )
            school != null -> FilterSelection.SchoolFilter(school.toFilterSchool())
            sport != null -> FilterSelection.SportFilter(sport.toFilterSport())
            else -> FilterSelection.NoFilter
        }
        _filters.value = filter

        // The previous load is cancelled before the new one starts. The new one queries from the
        // current time with both the school and the sport.
        epgJob?.cancel()
        epgJob = viewModelScope.launch {
            loadEpgs(
                school = school,
                sport = sport
            )
        }
    }


    fun selectSport(sport: Sport?) {
        if (sport != _selectedSport.value) {
            _scheduleUiState.value = TvScheduleState.Loading
        }
        _selectedSport.value = sport
        // Changing the sport always clears the school, so the filter here can only be SportFilter
        // or NoFilter.
        _selectedSchool.value = null
        val filter = when {
            sport != null -> FilterSelection.SportFilter(sport.toFilterSport())
            else -> FilterSelection.NoFilter
        }
        _filters.value = filter

        // The school list is reloaded for the new sport, or in full when the sport is cleared,
        // while the program load restarts with the sport alone.
        viewModelScope.launch(Dispatchers.IO) { loadSchools(sport) }
        epgJob?.cancel()
        epgJob = viewModelScope.launch {
            loadEpgs(
                sport = sport
            )
        }
    }

    /**
     * Orders sports by ascending videoFilterWeight using compareValues.
     */
    class VideoFilterWeightComparator : Comparator<Sport> {
        override fun compare(o1: Sport, o2: Sport): Int {
            return compareValues(o1.videoFilterWeight, o2.videoFilterWeight)
        }
    }
}
