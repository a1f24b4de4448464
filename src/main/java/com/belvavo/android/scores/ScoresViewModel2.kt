/*
 * Holds the state of a scores screen: sport and school filters, a selected date, and a carousel of
 * day or week pages. Coroutines started in init link the flows into a chain. A selected sport
 * triggers a calendar load, and the calendar combined with sport and school becomes a
 * ScoresSportState of pages. That state combined with the selected date becomes the carousel
 * state, while the calendar also picks a starting date. Callers steer the chain only through
 * selectSport, selectSchool, selectDate and setAutoSelectDate.
 */
package com.belvavo.android.scores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavo.android.core.ui.components.filters.SchoolDropdownUIState
import com.belvavo.android.core.ui.components.filters.SportDropdownUIState
import com.belvavo.android.core_data.db.calendar.ScoresCalendar
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.sport.Week
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.ScoresCalendarRepository
import com.belvavo.android.core_data.repo.SportRepository
import com.belvavo.android.core_data.repo.scores.ScoresPage
import com.belvavo.android.scores.widgets.compose.ScoreDateItemUI
import com.belvavo.android.scores.widgets.compose.ScoreDatePickerUIState
import logging.Logger2
import app.mapping.atEndOfDay
import app.mapping.atStartOfDay
import app.mapping.fromCalendar
import java.time.OffsetDateTime
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

@OptIn(ExperimentalCoroutinesApi::class)
class ScoresViewModel2(
    private val calendarRepository: ScoresCalendarRepository,
    private val favoritesRepository: FavoriteRepository,
    private val schoolsRepository: SportRepository,
    private val sportsRepository: RankingsRepository
) : ViewModel(),
    KoinComponent {

    // --- Primary reactive sources -------------------------------------------------------------

    private val mutableSports = MutableStateFlow<List<Sport>>(emptyList())
    private val sports: StateFlow<List<Sport>> = mutableSports

    private val mutableSchools = MutableStateFlow<List<School>>(emptyList())
    private val schools: StateFlow<List<School>> = mutableSchools

    /**
     * Stays null until a non-empty calendar arrives or the caller picks a date. It keeps its value
     * across a sport switch until the new sport's calendar replaces it.
     */
    private val mutableSelectedDate = MutableStateFlow<OffsetDateTime?>(null)
    val selectedDate: StateFlow<OffsetDateTime?> = mutableSelectedDate

    private val mutableSelectedSport = MutableStateFlow<Sport?>(null)
    val selectedSport: StateFlow<Sport?> = mutableSelectedSport

    private val mutableSelectedSchool = MutableStateFlow<School?>(null)
    private val selectedSchool: StateFlow<School?> = mutableSelectedSchool

    /**
     * Written only by loadCalendar and read by combineScoresState and observeStartingDate. It is
     * null while no sport is selected and right after a sport switch, so downstream flows reset
     * instead of showing the previous sport's calendar.
     */
    private val mutableCalendar = MutableStateFlow<ScoresCalendar?>(null)
    private val mutableSportState = MutableStateFlow<ScoresSportState>(ScoresSportState())
    val sportState: StateFlow<ScoresSportState> = mutableSportState

    /**
     * Read by observeStartingDate on each calendar emission. When true, a further calendar update
     * for the same sport moves the selected date again.
     */
    private var autoSelectDate = true

    // --- Derived UI state ---------------------------------------------------------------------

    val sportFilters: StateFlow<SportDropdownUIState> =
        combine(
            sports,
            selectedSport
        ) { sports, selectedSport ->
            SportDropdownUIState(sports = sports, selectedSport = selectedSport)
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SportDropdownUIState()
        )

    /**
     * Each collection of this cold flow calls the repository again, so every first() in
     * schoolFilters is a fresh fetch.
     */
    private fun observeAllSchools(): Flow<List<School>> =
        flow {
            this.emit(schoolsRepository.fetchSports())
        }

    private fun observeSchoolsForSport(sport: Sport): Flow<List<School>> =
        flow {
            this.emit(schoolsRepository.fetchSportItems(sport))
        }

    /**
     * With no sport it loads the full list from fetchSports, otherwise the sport's list. In both
     * cases the whole list is replaced.
     */
    private suspend fun loadSchools(sport: Sport? = null) {
        val sports = if (sport != null) {
            schoolsRepository.fetchSportItems(sport)
        } else {
            schoolsRepository.fetchSports()
        }
        mutableSchools.value = sports
    }

    /**
     * The school list is fetched again whenever either the selected school or the selected sport
     * changes, so choosing a school also refetches the list.
     */
    val schoolFilters: StateFlow<SchoolDropdownUIState> =
        combine(
            selectedSchool,
            selectedSport
        ) { selected, selectedSport ->
            val schools =
                if (selectedSport == null) {
                    observeAllSchools().first()
                } else {
                    observeSchoolsForSport(selectedSport).first()
                }
            SchoolDropdownUIState(schools = schools, selectedSchool = selected)
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SchoolDropdownUIState()
        )

    // --- Scores carousel ----------------------------------------------------------------------

    private val mutableCarousel = MutableStateFlow(ScoreDatePickerUIState())

    val carouselState: StateFlow<ScoreDatePickerUIState> = mutableCarousel

    /**
     * This collect only ends when viewModelScope is cancelled. With no sport it emits an empty
     * state, dropping school and calendar even if they are set.
     */
    private suspend fun combineScoresState() {
        combine(
            selectedSport,
            selectedSchool,
            mutableCalendar
        ) { sport, school, calendar ->
            if (sport != null) {
                ScoresSportState(
                    sport = sport,
                    school = school,
                    scorePages = buildDates(calendar, school),
                    calendar = calendar
                )
            } else {
                ScoresSportState()
            }
        }.collect {
            mutableSportState.value = it
        }
    }

    private suspend fun loadSports() {
        val sports = sportsRepository.fetchStandings(hasScores = true)
        mutableSports.value = sports
        // firstOrNull() leaves no sport selected on an empty standings list.
        mutableSelectedSport.value = sports.firstOrNull()
    }

    /**
     * Runs on the main dispatcher and rebuilds the whole carousel whenever the date or the sport
     * state changes.
     */
    private suspend fun updateCarousel() {
        combine(
            selectedDate,
            sportState
        ) { selectedDate, scoresSportState ->
            selectedDate to scoresSportState
        }.collect { (selectedDate, scoresSportState) ->
            Logger2.d("scoresDatesCarousel: scoresSportState: pages[${scoresSportState.scorePages.size}] calendar[${scoresSportState.calendar}]")
            // A null calendar, as during a sport switch, clears the carousel.
            if (scoresSportState.calendar == null) {
                mutableCarousel.value = ScoreDatePickerUIState()
            }
            // A non-null calendar whose day list is empty leaves the previous carousel value in
            // place.
            scoresSportState.calendar?.let { scoresCalendar ->
                if (scoresCalendar.calendar.isNotEmpty()) {
                    // If several pages accept the date, the last one wins because each match
                    // overwrites the index. With a null date or no match, the carousel has no
                    // selected item.
                    var selectedIndex: Int? = null

                    val scoreItems =
                        scoresSportState.scorePages.mapIndexed { index, spec ->
                            ScoreDateItemUI(
                                title = spec.title,
                                date = spec.displayDateRange,
                                isSelected = selectedDate?.let { spec.includesDate(it) } ?: false,
                                startDateTime = spec.startDate
                            ).apply {
                                if (isSelected) {
                                    selectedIndex = index
                                }
                            }
                        }

                    mutableCarousel.value =
                        ScoreDatePickerUIState(
                            scorePages = scoreItems,
                            selectedItem = selectedIndex?.let { scoreItems[it] }
                        )
                }
            }
        }
    }

    private suspend fun observeStartingDate() {
        // The first non-empty calendar emission for a sport sets the selected date to the
        // calendar's initial date for the current time; later emissions for the same sport do so
        // only while auto-select is enabled.
        var startingDateSportId: Any? = null
        mutableCalendar.collect {
            // Null emissions, which loadCalendar sends on every sport switch, are skipped and
            // leave the remembered id unchanged. Example: A loads and sets the date, then A
            // updates and moves it only if autoSelectDate is true. B loads and sets it regardless,
            // and switching back to A sets it again because the id is now B.
            if (it != null && it.calendar.isNotEmpty() &&
                (it.sportId != startingDateSportId || autoSelectDate)
            ) {
                startingDateSportId = it.sportId
                val nowDate = OffsetDateTime.now()
                val availableDate = it.getInitialDate(nowDate)

                Logger2.d("startingDateFlow: initalDate[$availableDate]")
                mutableSelectedDate.value = availableDate
            }
        }
    }

    // Week pages when any season has weeks, otherwise one page per calendar day
    private fun buildDates(
        calendar: ScoresCalendar?,
        school: School?
    ): List<ScoresPage> {
        // A null calendar yields an empty list, which combineScoresState passes on as no pages.
        val scoreDates = mutableListOf<ScoresPage>()

        if (calendar == null) {
            return scoreDates
        }

        // Pages follow the iteration order of the seasons map, then each season's week order.
        // Seasons without weeks add no pages.
        if (calendar.seasons.isNotEmpty() && calendar.seasons.values.any { it.weeks.isNotEmpty() }) {
            calendar.seasons.values.forEach { season ->
                season.weeks.forEach { week ->
                    val scoreDate = buildWeekEntry(week, calendar, school, season)

                    scoreDates.add(scoreDate)
                }
            }
        } else {
            // Each day page spans atStartOfDay to atEndOfDay of that day. Its title is the short
            // US day name, such as "Mon", and it takes the first season of the map, or null when
            // there are none.
            calendar.calendar.forEach { day ->
                val scoreDate =
                    ScoresPage(
                        startDate = day.fromCalendar().atStartOfDay(),
                        endDate = day.fromCalendar().atEndOfDay(),
                        title =
                            day
                                .fromCalendar()
                                .dayOfWeek
                                .getDisplayName(TextStyle.SHORT, Locale.US),
                        sportId = calendar.sportId,
                        schoolId = school?.id,
                        season = calendar.seasons.values.firstOrNull(),
                        displayAsWeek = false
                    )

                scoreDates.add(scoreDate)
            }
        }

        return scoreDates
    }

    private fun buildWeekEntry(
        week: Week,
        calendar: ScoresCalendar,
        school: School?,
        season: Season
    ): ScoresPage {
        // An untitled week falls back to its number, so week 3 becomes "Week 3".
        val label = week.title ?: "Week ${week.week}"
        return ScoresPage(
            startDate = week.start,
            endDate = week.end,
            title = label,
            sportId = calendar.sportId,
            schoolId = school?.id,
            season = season,
            displayAsWeek = true
        )
    }

    /**
     * transformLatest cancels the previous sport's calendar observation as soon as the sport
     * changes, so a late emission for the old sport cannot reach mutableCalendar.
     */
    private suspend fun loadCalendar() {
        selectedSport
            .transformLatest { sport ->
                if (sport != null) {
                    // The reset goes out before the new sport's data, so the carousel clears and
                    // observeStartingDate treats the next calendar as a new sport.
                    mutableCalendar.value = null

                    // The refresh is launched in viewModelScope, not inside the transform, so a
                    // quick sport switch does not cancel it. Its results reach the screen through
                    // the observed flow below.
                    viewModelScope.launch(Dispatchers.IO) {
                        calendarRepository.refreshScoresCalendar(sport.sportId)
                    }

                    emitAll(calendarRepository.observeScoresCalendar(sport.sportId))
                } else {
                    // Without a sport, downstream flows receive a null calendar.
                    emitAll(flowOf(null))
                }
            }.collect {
                mutableCalendar.value = it
            }
    }

    fun selectSchool(school: School?) {
        mutableSelectedSchool.value = school
    }

    fun selectSport(sport: Sport?) {
        // The school is cleared before the sport changes, so no state pairs the new sport with the
        // old sport's school.
        mutableSelectedSchool.value = null
        if (sport != null) {
            mutableSelectedSport.value = sport
        } else {
            // A null argument falls back to the first loaded sport, or null if none are loaded.
            // loadSchools still receives null and loads the full school list.
            mutableSelectedSport.value = sports.value.firstOrNull()
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadSchools(sport)
        }
    }

    fun selectDate(date: OffsetDateTime) {
        Logger2.d("setSelectedDate[$date]")
        // While autoSelectDate is true, a later calendar update for the same sport can overwrite
        // this choice.
        mutableSelectedDate.value = date
    }

    fun isAutoSelectDate(): Boolean = autoSelectDate

    fun setAutoSelectDate(value: Boolean) {
        // Takes effect at the next calendar emission; nothing is recomputed right away.
        autoSelectDate = value
    }

    /**
     * The launches run independently with no ordering between them. Because every source is a
     * StateFlow, a collector that starts late still sees the current value.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadSports()
        }

        viewModelScope.launch(Dispatchers.IO) {
            loadSchools()
        }

        viewModelScope.launch(Dispatchers.IO) {
            combineScoresState()
        }

        viewModelScope.launch(Dispatchers.IO) {
            loadCalendar()
        }

        viewModelScope.launch(Dispatchers.IO) {
            observeStartingDate()
        }

        viewModelScope.launch {
            updateCarousel()
        }
    }
}
