/*
 * Describes data access for events, with default upserts built on insertForUpsert and
 * updateForUpsert, reads that return Flows or suspend for a single value, and deletion by age.
 */
package com.belvavo.android.core_data.db.event

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow

interface EventDao {

    // Inserts the row, falling back to an update when the insert was ignored (returned -1)
    fun upsert(event: Event) {
        insertForUpsert(event).also { id ->
            if (id == -1L) {
                updateForUpsert(event)
            }
        }
    }

    // Inserts all rows, then updates only those whose insert was ignored (returned -1)
    fun upsert(events: List<Event>) {
        val failed = mutableListOf<Event>()
        // Each returned id is matched to the input by index, which relies on the insert returning
        // one id per event in input order.
        insertForUpsert(events).forEachIndexed { index, id ->
            if (id == -1L) {
                failed += events[index]
            }
        }
        // The update runs only when at least one insert returned -1, so an empty list or a batch
        // of all-new events causes no update call.
        if (failed.isNotEmpty()) {
            updateForUpsert(failed)
        }
    }

    fun insertForUpsert(event: Event): Long

    fun insertForUpsert(events: List<Event>): List<Long>

    fun updateForUpsert(entity: Event)

    fun updateForUpsert(entity: List<Event>)

    /**
     * Unlike upsert, these two have no default body, so nothing here falls back to an update when
     * an insert fails.
     */
    fun insertEvent(event: Event)

    fun insertEvents(events: List<Event>)

    fun getAll(): Flow<List<Event>>

    fun getEvent(id: String): Flow<Event?>

    /**
     * This is a one-time suspend read, while getEvent keeps emitting as the data changes.
     */
    suspend fun getEventAsync(id: String): Event?

    fun getEvents(ids: List<String>): Flow<List<EventWithSchools>>

    fun getEventsForDateRange(startDate: String, endDate: String, sportId: Int): Flow<List<EventWithSchools>>

    fun getEventsForSchoolInRange(schoolId: Int, startTime: String, endTime: String): Flow<List<EventWithSchools>>

    fun getEventsForTeamInRange(
        schoolId: Int,
        sportId: Int,
        startTime: String,
        endTime: String
    ): Flow<List<EventWithSchools>>

    fun getEventsWithStartTimeBetween(
        schoolId: Int,
        sportId: Int,
        startTime: String,
        endTime: String
    ): Flow<List<EventWithSchools>>

    fun getSchoolEventsPastDate(date: String, schoolId: Int, count: Int): Flow<List<EventWithSchools>>

    fun getTeamEvents(schoolId: Int, sportId: Int, season: String): Flow<List<EventWithSchools>>

    fun getTeamEventsPastDate(date: String, schoolId: Int, sportId: Int, count: Int): Flow<List<EventWithSchools>>

    fun deleteOlderThan(olderThan: OffsetDateTime): Int
}
