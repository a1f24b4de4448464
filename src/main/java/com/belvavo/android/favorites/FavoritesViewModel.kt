/*
 * Builds the favorites screen state by joining three streams: active team alerts, visible sports
 * per school from the static providers, and active favorites grouped by school. The result is one
 * entry per school, holding a school-level toggle row followed by one row per sport, exposed as a
 * StateFlow scoped to the ViewModel. The two public actions write favorites on the IO dispatcher.
 * The stored favorites then reach uiState again through the repository observation, rather than
 * being patched into the list locally.
 */
package com.belvavo.android.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavo.android.core.alerts.team.TeamAlertsRepository
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.favorites.Favorite
import com.belvavo.android.core_data.db.favorites.FavoriteWithSchoolAndSport
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.providers.SchoolProvider
import com.belvavo.android.core_data.providers.SportProvider
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.favorites.ui.FavoriteSchoolUIState
import com.belvavo.android.favorites.ui.FavoriteSportUIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesViewModel(
    private val favoritesRepository: FavoriteRepository,
    private val teamAlertsRepository: TeamAlertsRepository
) : ViewModel() {

    /**
     * combine emits nothing until every source has emitted once, so the list stays at the empty
     * initial value until then; WhileSubscribed(5000) keeps the upstream running for five seconds
     * after the last collector leaves.
     */
    val uiState: StateFlow<List<FavoriteSchoolUIState>> = combine(teamAlertsFlow(), sportsBySchoolFlow(), favoritesFlow()) { alerts, sportsBySchool, favoritesBySchool ->
        sportsBySchool.entries.map { (school, sports) ->
            val allSchoolSportsFavorited = favoritesBySchool[school]?.count { it.favorite.active } == sports.size
            val sportUIStates = sports.map { sport ->
                val isFavorite = favoritesBySchool[school]?.firstOrNull { it.favorite.sportId == sport.sportId }?.favorite?.active ?: false
                val isSubscribed = alerts.any { it.sportId == sport.sportId && it.schoolId == school.id }
                FavoriteSportUIState(sport, school, showAlertsBell = true, isFavorite, isSubscribed)

            }
            // The first row carries a null sport and no bell; it acts as the select-all toggle
            // that setSchoolChecked handles.
            FavoriteSchoolUIState(school.images?.medium ?: "", school.name ?: "", listOf(
                FavoriteSportUIState(null, school, showAlertsBell = false, allSchoolSportsFavorited == true, false)
            ) + sportUIStates)
        }.sortedBy { it.school }
    }.stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList())

    private fun favoritesFlow(): Flow<MutableMap<School, MutableList<FavoriteWithSchoolAndSport>>> {
        return favoritesRepository.observeActiveFavorites().mapLatest { favoritesList ->
            val favoriteBySchool = mutableMapOf<School, MutableList<FavoriteWithSchoolAndSport>>()
            favoritesList.forEach { favoriteWithSchoolAndSport ->
                val school = favoriteWithSchoolAndSport.school.first()
                val favoritesForSchool = favoriteBySchool.getOrPut(school) { mutableListOf() }
                favoritesForSchool += favoriteWithSchoolAndSport
            }
            favoriteBySchool
        }
    }

    private fun teamAlertsFlow(): Flow<List<TeamAlert>> {
        return teamAlertsRepository.observeActiveAlerts()
    }

    /**
     * Emits a single snapshot computed on the IO dispatcher, so later provider changes are not
     * picked up.
     */
    private fun sportsBySchoolFlow(): Flow<HashMap<School, List<Sport>>> = flow {
        val sportsBySchool = HashMap<School, List<Sport>>()
        val pac12Schools = SchoolProvider.getPac12Schools()
        pac12Schools.forEach { school ->
            val sportsPlayedBySchool = SportProvider.getSports(school.sports.map { it.sportId })
            sportsBySchool[school] = sportsPlayedBySchool.filter { it.isVisible }
        }
        emit(sportsBySchool)
    }.flowOn(Dispatchers.IO)

    fun removeFavorite(favorite: Favorite) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Passes the favorite to saveFavorite unchanged, so the caller sets its active
                // flag.
                favoritesRepository.saveFavorite(favorite)
            }
        }
    }

    fun setSchoolChecked(checked: Boolean, school: School) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Uses the same visible-sport filter as sportsBySchoolFlow, so the written set
                // matches the rows shown.
                val sportsPlayedBySchool = SportProvider.getSports(school.sports.map { it.sportId }).filter { it.isVisible }
                val newFavorites = sportsPlayedBySchool.map { sport ->
                    Favorite(school.id, sport.sportId, checked)
                }
                favoritesRepository.saveFavorites(newFavorites)
            }
        }
    }

}
