/*
 * Drives a standings screen by turning a saved sport id and season string into a sport and season
 * selection, then loading that selection's standings and rankings. Every selection path ends in
 * selectSportAndSeason, which loads the sport's seasons, publishes the filter state to uiState,
 * fills sportsState through refreshStandings and logs an analytics event. selectSport and
 * selectSeason cancel the coroutine in selectionJob, the init one included, before starting their
 * own, so only the latest selection keeps running.
 */
package com.belvavo.android.standings.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core_data.db.sport.Rankings
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.standings.Standings
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.StandingsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class StandingsViewModel(
    private val sportsRepository: RankingsRepository,
    private val standingsRepository: StandingsRepository,
    private val savedState: SavedStateHandle
) : ViewModel() {
    /**
     * -1 means no saved sport; init tests for it.
     */
    private var selectedSportId = savedState.get<Int>("sport_id") ?: -1
    /**
     * Null means no saved season, so init lets selectSportAndSeason choose the sport's default
     * season.
     */
    private var selectedSeason = savedState.get<String>("season")

    /**
     * Starts as LoadingState; refreshStandings sets it back to loading before each load.
     */
    private val mutableSportsState =
        MutableStateFlow<StandingsUiState>(StandingsUiState.LoadingState)
    val sportsState: StateFlow<StandingsUiState> = mutableSportsState

    private val mutableUiState =
        MutableStateFlow(StandingsFilterUIState())
    val uiState: StateFlow<StandingsFilterUIState> = mutableUiState

    /**
     * Filled once in init and handed by reference to every StandingsFilterUIState emitted.
     */
    private val sports = arrayListOf<Sport>()

    private var selectionJob: Job? = null

    private suspend fun loadSports(): List<Sport> =
        sportsRepository.fetchStandings(
            hasStandings = true
        )

    private suspend fun loadSeasons(sport: Sport): List<Season> {
        return sportsRepository.fetchTeams(sport.sportId)
    }

    private suspend fun loadStandings(
        sportId: Int,
        seasonString: String?,
    ): Standings? {
        return standingsRepository.fetchStandings(sportId, seasonString)
    }

    private suspend fun fetchRankings(
        sportId: Int,
        season: String?,
    ): Rankings? {
        return sportsRepository.fetchRankings(sportId, season)
    }

    init {
        selectionJob = viewModelScope.launch {
            sports.addAll(loadSports())
            // No saved sport id (-1) falls back to the first sport, or null if the sports
            // list is empty.
            if (selectedSportId == -1) {
                selectSportAndSeason(
                    sports.firstOrNull(),
                    null
                )
            } else if (selectedSeason == null) {
                // A saved id not in the list gives a null sport, which only logs an event with
                // empty names.
                val sport = sports.firstOrNull { it.sportId == selectedSportId }
                selectSportAndSeason(
                    sport,
                    null
                )
            } else {
                // A missing saved sport returns with no state update or logging, leaving
                // sportsState in LoadingState.
                val sport = sports.firstOrNull { it.sportId == selectedSportId } ?: return@launch
                val seasons = loadSeasons(sport)
                // Matches by substring, so a saved "2023" matches a timespan "2022-2023"; the
                // first match in list order wins, and no match gives null, which picks the default
                // season.
                val season = seasons.firstOrNull { it.timespan?.contains(selectedSeason!!) == true }

                selectSportAndSeason(
                    sport,
                    season
                )
            }
        }
    }

    fun selectSeason(season: Season?) {
        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            // Keeps the sport currently shown in uiState; before any sport is selected this is
            // null and only logs.
            selectSportAndSeason(
                mutableUiState.value.selectedSport, season
            )
        }
    }

    fun selectSport(sport: Sport?) {
        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            selectSportAndSeason(sport, null)
        }
    }

    private suspend fun selectSportAndSeason(sport: Sport?, season: Season?) {
        // A null sport changes no state and logs empty sport and year values.
        if (sport == null) {
            logStandingsView(sport, season)
            return
        }

        if (season != null) {
            // The season list is reloaded, but the given season is used as passed even if it is
            // not in that list.
            val seasons = loadSeasons(sport)
            mutableUiState.value = StandingsFilterUIState(
                sports,
                sport,
                seasons,
                season
            )

            refreshStandings(
                sport,
                season
            )
            logStandingsView(sport, season)
            return
        }

        val seasons = loadSeasons(sport)
        // Picks the first season whose timespan contains the sport's defaultSeasonDisplayed; with
        // no default or no match, the last season in the list.
        val selected = seasons.firstOrNull { sport.defaultSeasonDisplayed?.let { searchSeason -> it.timespan?.contains(searchSeason) } == true }
            ?: seasons.last()
        mutableUiState.value = StandingsFilterUIState(
            sports,
            sport,
            seasons,
            selected
        )
        refreshStandings(
            sport,
            selected
        )

        // Logs the season that was selected on this path.
        logStandingsView(sport, selected)
    }

    private suspend fun refreshStandings(
        sport: Sport,
        season: Season?
    ) {
        mutableSportsState.value = StandingsUiState.LoadingState

        // The season's timespan is the season key for both repositories; a null season sends null.
        val standings = loadStandings(sport.sportId, season?.timespan)
        val rankings = fetchRankings(
            sport.sportId,
            season?.timespan
        )

        // Null rankings still count as success; only null standings give IdleState.
        if (standings != null) {
            mutableSportsState.value = StandingsUiState.Success(
                StandingsState(standings = standings, rankings = rankings)
            )
        } else {
            mutableSportsState.value = StandingsUiState.IdleState
        }
    }

    private fun logStandingsView(
        sport: Sport?,
        season: Season?
    ) {
        // Missing values are sent as empty strings so both event keys are always present.
        val sportName = sport?.menuLabel ?: ""
        val seasonName = season?.timespan ?: ""

        AnalyticsLogger.logEvent(
            eventName = "View_Standings",
            map = mapOf(
                "Sport" to sportName,
                "Year" to seasonName
            )
        )
    }
}

/** Koin definitions of the Standings tab. */
val standingsModule = module {
    // The three get() calls resolve the two repositories and the SavedStateHandle in constructor
    // order.
    viewModel { StandingsViewModel(get(), get(), get()) }
}
