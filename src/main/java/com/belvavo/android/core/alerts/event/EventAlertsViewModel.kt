package com.belvavo.android.core.alerts.event

import androidx.lifecycle.ViewModel
import com.belvavo.android.core.alerts.AlertResult
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core.notifications.NotificationSettingsHelper
import com.belvavo.android.core_data.db.alerts.EventAlert
import timber.log.Timber
import kotlinx.coroutines.flow.Flow

/**
 * ViewModel responsible for managing event-related alerts and subscriptions.
 *
 * The `eventAlertsRepository` is responsible for observing and saving alerts for a specific event.
 *
 * @param topicSubscriptionHelper Handles notification subscriptions/unsubscriptions.
 * @param appNotificationSettings The app's notification settings.
 */
class EventAlertsViewModel(
    private val eventAlertsRepository: EventAlertsRepository,
    private val topicSubscriptionHelper: NotificationRepository,
    val appNotificationSettings: NotificationSettingsHelper,
) : ViewModel() {

    /**
     * Creates a [Flow] that observes the alerts per individual [EventAlert] for a specific event.
     *
     * @param eventId The identifier of the event to observe alerts for.
     * @return A [Flow] emitting a list of [EventAlert] objects for the given event.
     */
    fun observeEventAlerts(eventId: String): Flow<List<EventAlert>> =
        eventAlertsRepository.observeEventAlerts(eventId)

    /**
     * Subscribes to the notification topics of the provided event alerts. Failures are logged.
     *
     * @param eventAlerts The topics (alert keys) to subscribe to.
     * @param eventId The identifier passed along with the alerts.
     */
    suspend fun subscribeToTopics(eventAlerts: List<String>, eventId: String) {
        // Subscription errors are caught here and not rethrown, so the caller carries on whether
        // or not the subscribe succeeded.
        try {
            topicSubscriptionHelper.subscribe(eventAlerts, eventId)
        } catch (e: Exception) {
            // If the exception has no message, the template prints "null".
            Timber.w("The problem is ${e.message}")
        }
    }

    /**
     * Unsubscribes from the notification topics of the provided event alerts. Failures are logged.
     *
     * @param eventAlerts The topics (alert keys) to unsubscribe from.
     * @param eventId The identifier passed along with the alerts.
     */
    suspend fun unsubscribeFromTopics(eventAlerts: List<String>, eventId: String) {
        // Unsubscribe errors are caught here and not rethrown, so the caller carries on either
        // way.
        try {
            topicSubscriptionHelper.unsubscribe(eventAlerts, eventId)
        } catch (e: Exception) {
            Timber.w("The problem is ${e.message}")
        }
    }

    /**
     * A MAX_LIMIT result means the repository wrote nothing. SUCCESS means the full list was
     * upserted.
     */
    suspend fun saveEventAlerts(eventAlerts: List<EventAlert>): AlertResult =
        eventAlertsRepository.saveEventAlerts(eventAlerts)
}
