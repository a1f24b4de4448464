/*
 * A ViewModel that exposes a sport and school's enabled alerts as LiveData and sends batch saves
 * to the repository. It also passes topic lists to the notification repository to subscribe or
 * unsubscribe. Errors from subscribing are caught and logged, so callers never see them.
 */
package com.belvavo.android.core.alerts.team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.belvavo.android.core.alerts.AlertResult
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core.notifications.NotificationSettingsHelper
import com.belvavo.android.core_data.db.alerts.TeamAlert
import logging.Logger2

class TeamAlertsViewModel(
    private val teamAlertsRepository: TeamAlertsRepository,
    private val topicSubscriptionHelper: NotificationRepository,
    val appNotificationSettings: NotificationSettingsHelper
) : ViewModel() {

    fun getEnabledAlertsLiveData(sportId: Int, schoolId: Int) =
            teamAlertsRepository.observeEnabledAlerts(sportId, schoolId).asLiveData()

    /**
     * Any Exception is logged by message only, so the caller cannot tell whether the subscription
     * succeeded.
     */
    suspend fun subscribeToTopics(alerts: List<String>) {
        try {
            topicSubscriptionHelper.subscribe(alerts, null)
        } catch (e: Exception) {
            Logger2.log("The problem is ${e.message}")
        }
    }
    suspend fun unsubscribeFromTopics(alerts: List<String>) {
        try {
            topicSubscriptionHelper.unsubscribe(alerts, null)
        } catch (e: Exception) {
            Logger2.log("The problem is ${e.message}")
        }
    }
    /**
     * MAX_LIMIT means nothing from the batch was written.
     */
    suspend fun saveAlerts(teamAlerts: List<TeamAlert>): AlertResult =
        teamAlertsRepository.saveAlerts(teamAlerts)
}
