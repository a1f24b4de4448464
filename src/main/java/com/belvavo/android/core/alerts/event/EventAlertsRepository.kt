package com.belvavo.android.core.alerts.event

import com.belvavo.android.core.alerts.AlertResult
import com.belvavo.android.core.alerts.countTotalAlerts
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.alerts.EventAlert
import kotlinx.coroutines.flow.Flow

/**
 * A repository for event alerts settings.
 */
class EventAlertsRepository(
    private val pac12AppDatabase: Pac12AppDatabase,
) {

    /**
     * Creates a [Flow] that observes the alerts per individual [EventAlert] for a specific event.
     *
     * @param eventId The identifier of the event to observe alerts for.
     * @return A [Flow] emitting a list of [EventAlert] objects for the given event.
     */
    fun observeEventAlerts(eventId: String): Flow<List<EventAlert>> =
        pac12AppDatabase.eventAlertDao().getEventAlerts(eventId)

    /**
     * Saves a list of [EventAlert] objects to the database.
     *
     * @param eventAlerts The list of [EventAlert] objects to save or update in the database.
     * @return An [AlertResult] indicating the outcome of the operation.
     */
    suspend fun saveEventAlerts(eventAlerts: List<EventAlert>): AlertResult {
        val totalAlerts = countTotalAlerts(pac12AppDatabase)

        val newAlerts = eventAlerts.filter { it.enabled }

        // Enabled alerts that are not stored yet would add to the total
        val alertsWithLimitReached = newAlerts.count { alert ->
            pac12AppDatabase.eventAlertDao().getNumberOfEventAlertsAsync(
                alert.eventId,
                alert.whenToAlert,
                alert.enabled
            ) < 1
        }

        // Example: 98 stored plus 3 new enabled alerts gives 101, so MAX_LIMIT is returned and
        // nothing is written. Exactly 100 is still allowed.
        return if (totalAlerts + alertsWithLimitReached > 100) {
            AlertResult.MAX_LIMIT
        } else {
            // The whole list is upserted, including disabled entries. This happens only when the
            // limit check passes.
            pac12AppDatabase.eventAlertDao().upsert(eventAlerts)
            AlertResult.SUCCESS
        }
    }
}
