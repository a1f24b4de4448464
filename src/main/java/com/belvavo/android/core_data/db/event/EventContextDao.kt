package com.belvavo.android.core_data.db.event

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow

/**
 * The upsert defaults depend on insertForUpsert returning -1 for an ignored row. Any other value
 * counts as inserted, and that row is never updated.
 */
interface EventContextDao {

    // Inserts the row, falling back to an update when the insert was ignored (returned -1)
    fun upsert(eventContext: EventContext) {
        insertForUpsert(eventContext).also { id ->
            if (id == -1L) {
                updateForUpsert(eventContext)
            }
        }
    }

    // Inserts all rows, then updates only those whose insert was ignored (returned -1)
    fun upsert(eventContexts: List<EventContext>) {
        // The ids are matched to input rows by index, so the returned list must follow the order
        // of eventContexts.
        val failed = mutableListOf<EventContext>()
        insertForUpsert(eventContexts).forEachIndexed { index, id ->
            if (id == -1L) {
                failed += eventContexts[index]
            }
        }
        // The update is skipped when every insert succeeded, including for an empty list.
        if (failed.isNotEmpty()) {
            updateForUpsert(failed)
        }
    }

    fun insertForUpsert(eventContext: EventContext): Long

    fun insertForUpsert(eventContexts: List<EventContext>): List<Long>

    fun updateForUpsert(entity: EventContext)

    fun updateForUpsert(entity: List<EventContext>)

    fun getEventContext(eventId: String): Flow<EventContext?>

    fun getEventsContext(eventIds: List<String>): Flow<List<EventContext>>

    suspend fun getEventContextSync(eventId: String): EventContext?

    fun deleteOlderThan(olderThan: OffsetDateTime): Int
}
