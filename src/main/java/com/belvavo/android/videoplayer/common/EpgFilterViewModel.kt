/*
 * Base view model that builds a day-grouped schedule of programs related to a given one, and
 * passes team alert and topic subscription calls through to repositories. observeEpgs combines two
 * repository flows and emits again whenever either source emits. Subscription errors are logged,
 * not thrown. refreshUpdateTime stamps a LiveData with the current time.
 */
package com.belvavo.android.videoplayer.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.atStartOfDay
import com.belvavo.android.core.alerts.AlertResult
import com.belvavo.android.core.alerts.team.TeamAlertsRepository
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core.notifications.NotificationSettingsHelper
import com.belvavo.android.core.util.Team
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.repo.EpgRepository
import logging.Logger
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEmpty

abstract class EpgFilterViewModel(
    private val epgRepository: EpgRepository,
    private val teamAlertsRepository: TeamAlertsRepository,
    private val topicSubscriptionHelper: NotificationRepository,
    val appNotificationSettings: NotificationSettingsHelper
) : ViewModel() {

    suspend fun observeEpgs(
        time: OffsetDateTime,
        epg: Epg?
    ): Flow<Map<OffsetDateTime, List<Epg>>> {

        // These are null when epg is null, so the school and sport checks below then match
        // nothing.
        val epgSchoolIds = epg?.schools?.map { it.id }
        val epgSportIds = epg?.sports?.map { it.sportId }

        // onEmpty turns a flow that completes without emitting into one empty list, so combine
        // still gets a value from each source and can emit.
        val programs = epgRepository.fetchProgramsForDays(7, time).onEmpty { emit(emptyList()) }
        val epgs = epgRepository.fetchEpgsFlow().onEmpty { emit(emptyList()) }
        // Reversing before distinctBy keeps the later copy, so an epgId in both lists keeps the
        // live entry. Days are keyed by the first program time's start of day; a program with no
        // start has no day and is left out.
        return combine(programs, epgs) { p, e ->
            val programMap =  p.filter {
                val programTime = it.programTimes.firstOrNull()
                // A program passes only if the first network of its first time has type "linear"
                // and it either airs on network id 88 or shares a school or sport with epg.
                programTime?.networks?.firstOrNull()?.network?.typeString == "linear"  &&
                        (programTime?.networks?.any { it.network?.id == 88 } == true ||
                        it.schools.any { epgSchoolIds?.contains(it.id) ?: false } ||
                        it.sports.any { epgSportIds?.contains(it.sportId) ?: false })
            }
                .filter { it.event != null }
            val epgMap = e.filter {
                // A missing first time or status gives false, so such entries are dropped.
                it.programTimes.firstOrNull()?.broadcastStatus.equals("L")
            }
                .filter {
                    it.event != null
                }
            (programMap + epgMap).reversed().distinctBy { it.epgId }
                .filter { epg?.epgId != it.epgId }
                .groupBy { it.programTimes.firstOrNull()?.start?.atStartOfDay() }
                .toSortedMap { a, b -> compareValues(a, b) }
                .mapNotNull { (day, dayEpgs) -> day?.let { it to dayEpgs } }.toMap()
        }
    }

    /**
     * Keyed by the team's sport id and school id together.
     */
    fun teamAlertFlow(team: Team) = teamAlertsRepository.observeAlerts(
        team.sport.sportId, team.school.id
    )

    suspend fun updateTeamAlert(alert: TeamAlert): AlertResult {
        return teamAlertsRepository.saveAlert(alert)
    }

    private val lastUpdated = MutableLiveData(OffsetDateTime.now())

    suspend fun subscribeToTopics(allSportsMapping: List<String>, sportId: String?) {
        // Any exception is logged and swallowed, so callers cannot tell whether the subscription
        // succeeded.
        try {
            topicSubscriptionHelper.subscribe(allSportsMapping, sportId)
        } catch (ex: Exception) {
            Logger.error("The problem is ${ex.message}")
        }
    }

    suspend fun unsubscribeFromTopics(allSportsMapping: List<String>, sportId: String?) {
        // Failures are handled the same way as in subscribeToTopics.
        try {
            topicSubscriptionHelper.unsubscribe(allSportsMapping, sportId)
        } catch (ex: Exception) {
            Logger.error("The problem is ${ex.message}")
        }
    }

    companion object

    /**
     * update last updated time
     */
    fun refreshUpdateTime() {
        Logger.debug("updateData()")
        // Setting value directly requires the main thread.
        lastUpdated.value = OffsetDateTime.now()
    }

}
