/*
 * Loads the events of one sport for one scores page and turns them into the widgets the scores
 * screen shows. On creation the view model reads the sport and page from saved state and asks the
 * repository for event ids in the page's date range. It observes the loaded events again whenever
 * the id list changes. Each emission is sorted by start time, split into favorites and the rest,
 * and interleaved with headers and ads, then published through uiStateFlow as loading, success or
 * error. The module at the end registers the Scores view models with Koin.
 */
package com.belvavo.android.scores

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavo.android.core.extensions.matchesFavorites
import com.belvavo.android.core.ui.components.ads.AdState
import com.belvavo.android.core.ui.components.scores.scoreunits.toScoreUnitUiState
import com.belvavo.android.core.util.AdUnitPaths
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.eventloader.EventLoader
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import com.belvavo.android.core_data.eventtracker.EventTracker
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.core_data.repo.scores.ScoresPage
import com.belvavo.android.core_data.repo.scores.UpcomingEventsRepository
import com.belvavo.android.scores.widgets.compose.ScoresState
import com.belvavo.android.scores.widgets.compose.ScoresWidgetState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.belvavo.android.scores.brackets.BracketViewModel

class ScoresViewModel(
    private val scoresRepository: UpcomingEventsRepository,
    private val favoritesRepository: FavoriteRepository,
    private val state: SavedStateHandle
) : ViewModel(), KoinComponent {

    /**
     * A missing sport makes init publish an error, while a missing page leaves the query without
     * date bounds.
     */
    private val sport: Sport? = state["sport"]
    private val scoresPage: ScoresPage? = state["scoresPage"]

    private val uiState = MutableStateFlow<ScoresState>(ScoresState.ScoresStateLoading)
    val uiStateFlow: StateFlow<ScoresState> = uiState

    init {
        viewModelScope.launch {
            val currentSport = sport
            if (currentSport == null) {
                uiState.value = ScoresState.ScoresStateError
                return@launch
            }

            // A failure in the flow ends collection with an error state, and an emission that
            // yields no widgets is also shown as an error rather than an empty list.
            loadScores(currentSport, scoresPage)
                .catch { uiState.value = ScoresState.ScoresStateError }
                .collect { result ->
                    val items = buildItems(result.filterNotNull())
                    uiState.value =
                        if (items.isNotEmpty()) ScoresState.ScoresStateSuccess(items)
                        else ScoresState.ScoresStateError
                }
        }
    }

    /**
     * numComp counts score cards across both sections, so the ad rhythm carries on from favorites
     * into all teams: with 3 favorites and 2 others, the ad comes right after the first
     * non-favorite card.
     */
    private suspend fun buildItems(result: List<EventLoadResult>): List<ScoresWidgetState> {
        val all = mutableListOf<ScoresWidgetState>()
        var numComp = 0
        val comparator = EventStartTimeComparator()
        val eventList = result.sortedWith(comparator)
        // Favorites are read again on every emission, so a change to them shows up the next time
        // the event list emits.
        val favorites = loadFavorites()

        // The two filters use the same predicate, so together they split eventList into two parts
        // that keep the sorted order.
        val favs = eventList.filter { it.matchesFavorites(favorites) }
        val nonFavs = eventList.filterNot { it.matchesFavorites(favorites) }

        // An ad follows every fourth score card
        if (favs.isNotEmpty()) {
            // Headers appear only when at least one event is a favorite; otherwise the list starts
            // directly with score cards.
            all.add(ScoresWidgetState.ScoresHeader("My Favorites"))
            for (ev in favs) {
                val widget = ev.toScoreUnitUiState()
                all.add(ScoresWidgetState.ScoreCard(widget))
                numComp += 1
                if (numComp % 4 == 0) {
                    all.add(ScoresWidgetState.ScoresAd(AdState(AdUnitPaths.scoresAdUnit())))
                }
            }
            all.add(ScoresWidgetState.ScoresHeader("All Teams"))
        }

        for (ev in nonFavs) {
            val widget = ev.toScoreUnitUiState()
            all.add(ScoresWidgetState.ScoreCard(widget))
            numComp += 1
            if (numComp % 4 == 0) {
                all.add(ScoresWidgetState.ScoresAd(AdState(AdUnitPaths.scoresAdUnit())))
            }
        }

        // With fewer than four cards the loops added no ad, so one goes at the end. all.size > 1
        // skips this for an empty list or a lone card: two non-favorite cards give size 2 and get
        // an ad, while one card alone gets none.
        if (numComp < 4 && all.size > 1) {
            all.add(ScoresWidgetState.ScoresAd(AdState(AdUnitPaths.scoresAdUnit())))
        }

        return all
    }

    suspend fun loadFavorites() = favoritesRepository.getActiveFavorites()

    private suspend fun loadScores(
        sport: Sport,
        page: ScoresPage?
    ): Flow<List<EventLoadResult>> {
        // transformLatest drops the observation of the previous id set as soon as a new one
        // arrives, and null ids are removed before the loaders are built.
        return scoresRepository.getUpcomingEventIds(
            listOf(sport),
            startDate = page?.startDate,
            endDate = page?.endDate
        ).transformLatest { ids ->
            emitAll(
                EventTracker.observeLoadedEvents(ids.filterNotNull().map { eventId ->
                    EventLoader(
                        eventId = eventId,
                        loadEpg = true,
                        loadVods = true,
                        loadBasicEpg = true
                    )
                })
            )
        }
    }

    /**
     * Unlike loadScores, this query is filtered by school and season title instead of dates, and
     * its loaders do not set loadBasicEpg.
     */
    suspend fun loadSchedule(
        sport: Sport?,
        school: School?,
        season: String?
    ): Flow<List<EventLoadResult>> {
        timber.log.Timber.d("getScheduleForSeason: %s", season)
        return querySchedule(sport, school, season)
            .transformLatest { events ->
                emitAll(
                    EventTracker.observeLoadedEvents(
                        events.filterNotNull().map { EventLoader(eventId = it.eventId, loadEpg = true, loadVods = true) }
                    )
                )
            }
    }

    private suspend fun querySchedule(
        sport: Sport?,
        school: School?,
        season: String?
    ): Flow<List<Event>> {
        // A null sport becomes an empty sport list, and season is passed as the title filter.
        return scoresRepository.getUpcomingEvents(
            if (sport != null) listOf(sport) else emptyList(),
            school,
            title = season
        )
    }
}

/** Koin definitions of the Scores tab: the pager, the score pages and the bracket list. */
val scoresModule = module {
    viewModel { ScoresViewModel2(get(), get(), get(), get()) }
    // The three dependencies match the constructor: the two repositories and the SavedStateHandle.
    viewModel { ScoresViewModel(get(), get(), get()) }
    viewModel { BracketViewModel(get(), get()) }
}
