/*
 * Backs an onboarding screen where the user ticks sports per school. It builds one SelectedSport
 * entry for every sport of every school from the provider's schools flow, and fills in missing
 * sport names from fetched standings. The entries are combined with the chosen school into a
 * StateFlow of UI state. setSportSelected toggles an entry, and saveSelections writes favorites
 * and team alerts for every entry and then changes notification topic subscriptions.
 * saveSelections only has work to do once init has filled the entry list, so calling it earlier
 * returns false.
 */
package com.belvavo.onboarding.selection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belvavo.android.core.alerts.team.TeamAlertsRepository
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import com.belvavo.android.core_data.db.favorites.Favorite
import com.belvavo.android.core_data.db.school.FilterSchool
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.school.toSchool
import com.belvavo.android.core_data.providers.SchoolProvider
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.onboarding.selection.ui.OnboardingFavSelectionUIState

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SportSelectionViewModel(
    private val teamAlertsRepository: TeamAlertsRepository,
    private val favoritesRepository: FavoriteRepository,
    private val topicSubscriptionHelper: NotificationRepository,
    private val sportsRepository: RankingsRepository,
    private val schoolProvider: SchoolProvider,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val schools = schoolProvider.getSchoolsFlow()

    /**
     * Starts from the school stored under the "school" key in saved state. A null value here makes
     * schoolSportsFlow show no sports.
     */
    private val selectedSchool =
        MutableStateFlow(savedStateHandle.get<FilterSchool>("school").toSchool())

    private val selectedSportsState = MutableStateFlow(listOf<SelectedSport>())

    /**
     * Recomputes whenever the entries or the chosen school change, keeping only that school's
     * entries sorted by sport name, so entries reordered by setSportSelected still display in a
     * stable order.
     */
    private val schoolSportsFlow =
        combine(selectedSportsState, selectedSchool) { sportsWithSelectedState, school ->
            if (school != null) sportsWithSelectedState.filter { it.school.id == school.id }
                .sortedBy { it.sport.sportName } else emptyList()
        }

    val selectedSportsFlow = selectedSportsState.map { sportsWithIsSelected ->
        sportsWithIsSelected.filter { it.isSelected }
    }

    init {
        // Standings are fetched once, before collection starts. Each new schools list then
        // rebuilds every entry with isSelected false, so ticks made earlier are dropped.
        viewModelScope.launch {
            val rankings = sportsRepository.fetchStandings(false)
            schools.collect { schoolsList ->
                // Sports without a name are completed from the fetched sports list
                selectedSportsState.value = schoolsList.flatMap { school ->
                    school.sports.map { sport ->
                        SelectedSport(
                            isSelected = false,
                            sport = sport.takeIf { it.sportName != null }
                                ?: rankings.first { it.sportId == sport.sportId },
                            school = school
                        )
                    }
                }
            }
        }
    }

    /**
     * WhileSubscribed(5000) keeps the upstream combine running for five seconds after the last
     * collector leaves, so a quick resubscription reuses it. Until the first combined value
     * arrives, collectors see a default OnboardingFavSelectionUIState.
     */
    val uiState: StateFlow<OnboardingFavSelectionUIState> = combine(
        schools, selectedSchool, schoolSportsFlow, selectedSportsFlow
    ) { schools, selectedSchool, schoolSports, selections ->
        OnboardingFavSelectionUIState(
            schools = schools,
            selectedSchool = selectedSchool,
            sportsToDisplayForSelectedSchool = schoolSports,
            allSportsSelected = selections
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = OnboardingFavSelectionUIState()
    )


    fun setSelectedSchool(school: School) {
        selectedSchool.value = school
    }

    /**
     * Looks the entry up by equality against the current list, so an argument from a stale UI
     * state that no longer matches changes nothing.
     */
    fun setSportSelected(selectedSport: SelectedSport, isSelected: Boolean) {
        val sportsWithSelectedState = selectedSportsState.value
        sportsWithSelectedState.indexOf(selectedSport)
            .takeIf { it != -1 }
            ?.let { updateIndex ->
                val sport = sportsWithSelectedState[updateIndex]
                val updatedSport = sport.copy(isSelected = isSelected)
                // Removes every entry equal to the argument and appends the updated copy at the
                // end. For example, in [A, B, C], ticking B gives [A, C, B'].
                selectedSportsState.value =
                    sportsWithSelectedState.partition { it != selectedSport }.first + updatedSport
            }
    }

    private suspend fun subscribeToTopics(topics: List<String>)
    {
        try {
            // Failures are logged and rethrown, so saveSelections returns false
            // after a failed topic change.
            topicSubscriptionHelper.subscribe(topics, null)

        }
        catch (ex: Exception)
        {
            timber.log.Timber.w("The problem is ${ex.message}")
            throw ex
        }
    }
    /**
     * Mirrors subscribeToTopics: the warning is logged and the exception rethrown, so the caller's
     * catch handles it.
     */
    private suspend fun unsubscribeFromTopics(topics: List<String>)
    {
        try {
            topicSubscriptionHelper.unsubscribe(topics, null)
        }
        catch (ex: Exception)
        {
            timber.log.Timber.w("The problem is ${ex.message}")
            throw ex
        }
    }


    /**
     * Every entry yields one Favorite and two TeamAlerts (START and HIGHLIGHTS), with active and
     * enabled matching isSelected. Ticked entries add both alert keys to the subscribe list and
     * the others add them to the unsubscribe list. For example, 3 entries with 1 ticked give 3
     * favorites, 6 alerts, 2 topics to subscribe and 4 to unsubscribe.
     */
    suspend fun saveSelections(): Boolean {
        val selections = selectedSportsState.value
        val selectedSports = selections.filter { it.isSelected }
        val notSelectedSports = selections.filter { !it.isSelected }
        val favsToSave = mutableListOf<Favorite>()
        val alertsToSave = mutableListOf<TeamAlert>()
        val alertsToSubscribe = mutableListOf<String>()
        val alertsToUnsubscribe= mutableListOf<String>()

        // OffsetDateTime.now() is called once per alert, so lastSync values within one save can
        // differ slightly.
        selectedSports.forEach { selectedSport ->
            //Generate favorites
            favsToSave += Favorite(
                schoolId = selectedSport.school.id, sportId = selectedSport.sport.sportId, active = true
            )
            //Generate start game notifications
            alertsToSave += TeamAlert(
                schoolId = selectedSport.school.id,
                sportId = selectedSport.sport.sportId,
                teamAlertType = TeamAlertType.START,
                enabled = true,
                lastSync = OffsetDateTime.now()
            )
            alertsToSubscribe+=selectedSport.buildAlertKey(TeamAlertType.START)
            //Generate highlight notification
            alertsToSave += TeamAlert(
                schoolId = selectedSport.school.id,
                sportId = selectedSport.sport.sportId,
                teamAlertType = TeamAlertType.HIGHLIGHTS,
                enabled = true,
                lastSync = OffsetDateTime.now()
            )
            alertsToSubscribe+=selectedSport.buildAlertKey(TeamAlertType.HIGHLIGHTS)
        }
        notSelectedSports.forEach { selectedSport ->
            //Generate favorites
            favsToSave += Favorite(
                schoolId = selectedSport.school.id, sportId = selectedSport.sport.sportId, active = false
            )
            //Generate start game notifications
            alertsToSave += TeamAlert(
                schoolId = selectedSport.school.id,
                sportId = selectedSport.sport.sportId,
                teamAlertType = TeamAlertType.START,
                enabled = false,
                lastSync = OffsetDateTime.now()
            )
            alertsToUnsubscribe+=selectedSport.buildAlertKey(TeamAlertType.START)
            //Generate highlight notification
            alertsToSave += TeamAlert(
                schoolId = selectedSport.school.id,
                sportId = selectedSport.sport.sportId,
                teamAlertType = TeamAlertType.HIGHLIGHTS,
                enabled = false,
                lastSync = OffsetDateTime.now()
            )
            alertsToUnsubscribe+=selectedSport.buildAlertKey(TeamAlertType.HIGHLIGHTS)
        }

        // Both lists grow together for each entry, so this is false only when the entry list is
        // empty, as before init has loaded any schools.
        return if (favsToSave.isNotEmpty() && alertsToSave.isNotEmpty()) {
            // Steps run in order: favorites, alerts, subscribe, unsubscribe. If one throws, the
            // later steps are skipped and earlier writes are not undone. The exception is recorded
            // in Crashlytics and false is returned.
            try {
                timber.log.Timber.d("FavsToSave: %s", favsToSave)
                favoritesRepository.saveFavorites(favsToSave)
                teamAlertsRepository.saveAlerts(alertsToSave)
               if(alertsToSubscribe.isNotEmpty())
               {
                   subscribeToTopics(alertsToSubscribe)
               }
                if(alertsToUnsubscribe.isNotEmpty())
                {
                    unsubscribeFromTopics(alertsToUnsubscribe)
                }
                true
            } catch (ex: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
                false
            }
        } else {
            false
        }
    }

}
