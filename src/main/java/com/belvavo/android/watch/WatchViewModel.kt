/*
 * Holds the Watch tab's screen state as read-only StateFlows fed by six repositories, and defines
 * the Koin module that builds it. Construction calls loadAll, which starts five loaders on the IO
 * dispatcher at once. Each loader calls clearLoading when it finishes, and a shared counter keeps
 * loading true until all five have reported. A polled scores feed is grouped by the broadcast
 * status of each program's first time and shared only while collected. A loop reloads the EPG
 * every minute for the view model's lifetime.
 */
package com.belvavo.android.watch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brackets.GetBracketsQuery.Bracket
import app.brackets.GetSportsQuery.Sport
import brackets.EpgEntry as EnhancedEpg
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.favorites.Favorite
import com.belvavo.android.core_data.network.models.newsalerts.NewsAlert
import com.belvavo.android.core_data.repo.BracketRepository
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.core_data.repo.NewsAlertRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.ScoresPollingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.tiles.mappers.LiveEventContentTileMapper
import app.tiles.mappers.UpcomingEpgContentTileMapper
import epg.EpgUseCase
import app.format.ProgramTimeFormatter
import app.pills.ContentPillCategoryConverter
import app.pills.ContentPillUiCreator
import app.pills.EventStatusConverter
import app.tiles.mappers.EpgContentTileMapper
import ixvalio.BaseballUiMapper
import ixvalio.BasketballUiMapper
import ixvalio.FootballUiMapper
import ixvalio.IxvaLioMapper

class WatchViewModel(
    private val bracketsRepository: BracketRepository,
    private val epgRepository: EpgRepository,
    private val favoritesRepository: FavoriteRepository,
    private val newsAlertsRepository: NewsAlertRepository,
    private val sportsRepository: RankingsRepository,
    private val enhancedEpgRepository: ScoresPollingRepository
) : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Counts loaders still running from the latest loadAll. It is written from several IO
     * coroutines, hence the atomic type.
     */
    private val pendingLoads = AtomicInteger(0)

    private val _newsAlert = MutableStateFlow<NewsAlert?>(null)
    val newsAlert = _newsAlert.asStateFlow()

    /**
     * Polling every five seconds runs only while collected, and stays alive five seconds after the
     * last collector leaves. It starts as an empty map until the first list arrives. For example,
     * programs whose first status is "D" or "L" both land under "LD", and a program with no
     * program times lands under the null key.
     */
    val enhancedEpgPrograms: StateFlow<Map<String?, List<EnhancedEpg>>> =
        enhancedEpgRepository.pollEnhancedScoreEpgs(delayMs = 5_000L)
            .map { list ->
                // Group programs by the broadcast status of their first program time
                val groups = mutableMapOf<String?, MutableList<EnhancedEpg>>()

                list.forEach { enhancedEpg ->
                    val programTime = enhancedEpg.epg.programTimes.firstOrNull()

                    val originalKey = programTime?.broadcastStatus
                    // Normalize the key so 'D' and 'L' are grouped together
                    val groupKey = when (originalKey) {
                        "D", "L" -> "LD"
                        else -> originalKey
                    }

                    // The first program with a given key creates its list, so programs within a
                    // group keep their input order.
                    groups.getOrPut(groupKey) { mutableListOf() }.add(enhancedEpg)
                }
                groups
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000L),
                emptyMap()
            )

    // Reactive state holders
    private val _epgPrograms = MutableStateFlow<List<Epg>>(emptyList())
    val epgPrograms = _epgPrograms.asStateFlow()

    private val _brackets = MutableStateFlow<List<Bracket>>(emptyList())
    val brackets = _brackets.asStateFlow()

    private val _favorites = MutableStateFlow<List<Favorite>>(emptyList())
    val favorites = _favorites.asStateFlow()

    private val _sports = MutableStateFlow<List<Sport>>(emptyList())
    val sports = _sports.asStateFlow()

    init {
        loadAll()

        // Reload the EPG every minute
        viewModelScope.launch {
            // This loop ends only when viewModelScope is cancelled as the view model is cleared.
            while (true) {
                delay(60_000)
                loadEpg()
            }
        }
    }

    fun loadAll() {
        // The count is set to five before any loader starts, because loadAll launches exactly five
        // loaders.
        pendingLoads.set(5)
        _loading.value = true
        loadEpg()
        loadNewsAlerts()
        loadBrackets()
        loadFavorites()
        loadSports()
    }

    private fun loadEpg() {
        viewModelScope.launch(Dispatchers.IO) {
            epgRepository.fetchProgramsForDays().let { flow ->
                flow.collectLatest { programs ->
                    _epgPrograms.emit(programs)
                }
            }
            // The EPG counts as done only once the collected repository flow completes.
            clearLoading()
        }
    }

    private fun clearLoading() {
        // After loadAll sets 5, the fifth finished loader brings the count to 0 and hides loading.
        // The minute loop also calls loadEpg, which pushes the count below zero. The `<= 0` check
        // keeps loading false in that case, and the next loadAll resets the count to 5.
        if (pendingLoads.decrementAndGet() <= 0) {
            _loading.value = false
        }
    }

    private fun loadSports() {
        viewModelScope.launch(Dispatchers.IO) {
            sportsRepository.fetchFeatured(championshipBannerActive = true)
            .collectLatest { it ->
                _sports.emit(it ?: emptyList())

            }
            clearLoading()
        }
    }

    private fun loadNewsAlerts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each alert overwrites the previous one, so only the last alert in the list remains.
            // A null or empty result leaves the current alert unchanged.
            newsAlertsRepository.refreshNewsAlerts()?.forEach { alert ->
                _newsAlert.value = alert
            }
            clearLoading()
        }
    }

    private fun loadBrackets() {
        viewModelScope.launch(Dispatchers.IO) {
            // Null entries in the bracket list are dropped before emitting.
            _brackets.emit(bracketsRepository.fetchBracketList(true).filterNotNull())
            clearLoading()
        }
    }

    private fun loadFavorites() {
        viewModelScope.launch(Dispatchers.IO) {
            _favorites.emit(favoritesRepository.getActiveFavorites())
            clearLoading()
        }
    }

    /**
     * Sets the alert to null so the screen can dismiss it. It stays null until a later
     * loadNewsAlerts sets an alert again.
     */
    fun clearNewsAlert() {
        viewModelScope.launch {
            _newsAlert.emit(null)
        }
    }
}

/** Koin definitions of the Watch tab: its view model and the tile mappers its screen injects. */
val watchModule = module {
    factory { EventStatusConverter() }
    factory { ContentPillCategoryConverter() }
    factory { ContentPillUiCreator() }
    factory { ProgramTimeFormatter() }
    // Builds a new instance on every injection, using one mapper for each of the three sports.
    factory { IxvaLioMapper(BaseballUiMapper(), BasketballUiMapper(), FootballUiMapper()) }
    factory { EpgContentTileMapper(get(), get(), get(), get()) }
    factory { LiveEventContentTileMapper(get(), get(), get(), get(), get()) }
    factory { UpcomingEpgContentTileMapper(get(), get(), get(), get(), get()) }
    factory { EpgUseCase(get()) }
    // Koin resolves the six repositories by type, in the constructor's order.
    viewModel { WatchViewModel(get(), get(), get(), get(), get(), get()) }
}
