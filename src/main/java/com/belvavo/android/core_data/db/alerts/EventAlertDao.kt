/*
 * Reads and prunes the event_alerts table, and writes through the upsert inherited from BaseDao.
 * The suspend counts answer one-off checks, while the Flow queries emit again whenever the table
 * changes, so callers can observe alert state.
 */
package com.belvavo.android.core_data.db.alerts

import androidx.room.Dao
import androidx.room.Query
import com.belvavo.android.core_data.db.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class EventAlertDao : BaseDao<EventAlert>() {
    @Query("SELECT Count(*) FROM event_alerts WHERE event_id = :eventId and when_to_alert = :whenToAlert and event_alerts.enabled = :enabled")
    abstract suspend fun getNumberOfEventAlertsAsync(
        eventId: String,
        whenToAlert: TeamAlertType,
        enabled: Boolean
    ): Int

    @Query("SELECT Count(*) FROM event_alerts WHERE enabled = 1")
    abstract suspend fun getNumberOfEventAlertsAsync(): Int

    @Query("SELECT * FROM event_alerts WHERE event_id = :eventId")
    abstract fun getEventAlerts(eventId: String): Flow<List<EventAlert>>

    @Query("SELECT * FROM event_alerts WHERE enabled = 1")
    abstract fun getAllActiveEventAlertsLiveData(): Flow<List<EventAlert>>

    @Query("Select Count(*) from event_alerts where enabled = 1 and event_id = :eventId")
    abstract fun getNumberOfAlertsForEvent(eventId: String):Flow<Int>

    /**
     * event_date is compared against the date string, so the caller must pass it in the same text
     * form as the stored event_date values.
     */
    @Query("DELETE FROM event_alerts WHERE event_date < :date")
    abstract suspend fun deleteEventAlertsBeforeDate(date: String)
}
