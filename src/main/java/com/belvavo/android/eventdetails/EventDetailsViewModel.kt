/*
 * Supplies the event details screen with state read from the navigation arguments in
 * SavedStateHandle. The epg, event and sport flows each watch one argument key and map it through
 * a repository or EventTracker using transformLatest. Each is turned into a StateFlow that starts
 * at null and stops five seconds after its last subscriber leaves. Related videos load once
 * instead: init reads the school and sport ids and launches one search, so later argument changes
 * do not refresh them.
 */
package com.belvavo.android.eventdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.eventtracker.EventTracker
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.VodRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class EventDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val epgRepository: EpgRepository,
    private val sportsRepository: RankingsRepository,
    private val vodRepository: VodRepository,
) : ViewModel() {

    /**
     * Starts empty, so no videos show until the search finishes.
     */
    private val mutableRelatedVods = MutableStateFlow<List<Vod>>(emptyList())
    val relatedVods: StateFlow<List<Vod>> = mutableRelatedVods.asStateFlow()

    /**
     * transformLatest cancels an unfinished fetch when epgId changes. An empty id or an Empty
     * result emits nothing, so the state keeps its previous value.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val epg = savedStateHandle.getStateFlow<String?>("epgId", null).transformLatest { epgId ->
        emitAll(
            if (epgId.isNullOrEmpty())
                emptyFlow()
            else
                when (val result = epgRepository.fetchEpg(epgId)) {
                    is EpgRepository.EpgResult.Success -> flowOf(result.epg)
                    EpgRepository.EpgResult.Empty -> emptyFlow()
                }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    /**
     * emitAll forwards every emission of observeEventContexts for the current id until that id
     * changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val eventLoadResult = savedStateHandle.getStateFlow<String?>("eventId", null).transformLatest { eventId ->
        emitAll(
            if (eventId.isNullOrEmpty()) {
                emptyFlow()
            } else {
                EventTracker.observeEventContexts(eventId)
            }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    /**
     * With the default of -1, or any id of 0 or below, nothing is emitted and sport stays null.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val sport = savedStateHandle.getStateFlow("sportId", -1).transformLatest { sportId ->
        emitAll(
            if (sportId <= 0)
                emptyFlow()
            else
                flowOf(sportsRepository.fetchSportDetails(sportId))
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    // Get the bracket event data from navigation state
    val bracketEventData = savedStateHandle.getStateFlow<com.belvavo.android.core.brackets.BracketEventData?>("bracketEventData", null)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    init {

        val schoolsIds = mutableListOf<Int>()
        var sportId = -1
        // Absent keys add nothing, and ids of 0 or below are dropped. For example, homeSchoolId 12
        // and awaySchoolId 0 give the search the list [12].
        savedStateHandle.keys().forEach { key ->
            when (key) {
                "homeSchoolId", "awaySchoolId" -> {
                    val id = savedStateHandle.get<Int>(key)
                    if (id != null && id > 0) {
                        schoolsIds.add(id)
                    }
                }
                "sportId" -> {
                    val id = savedStateHandle.get<Int>(key)
                    // A missing sportId becomes -1 and is passed to the search unchanged.
                    sportId = id ?: -1
                }
            }
        }
        loadRelatedVods(schoolsIds, sportId)
    }

    private fun loadRelatedVods(schoolIds: List<Int>, sportId: Int, eventId: String? = null) {
        // Runs on the IO dispatcher inside viewModelScope, so the search is cancelled when the
        // view model is cleared. The init call never passes eventId.
        viewModelScope.launch(Dispatchers.IO) {
            mutableRelatedVods.emit(
                vodRepository.searchVods(
                    schoolIds = schoolIds,
                    sportId = sportId,
                    eventId = eventId,
                    limit = 20
                )
            )
        }
    }

}
