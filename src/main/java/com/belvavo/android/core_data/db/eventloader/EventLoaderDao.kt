/*
 * Room DAO for EventLoader rows: reads every row either as a Flow that re-emits on table changes
 * or once from a coroutine, and deletes rows.
 */
package com.belvavo.android.core_data.db.eventloader

import androidx.room.Dao
import androidx.room.Query
import com.belvavo.android.core_data.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EventLoaderDao : BaseDao<EventLoader>() {

    @Query("SELECT * from eventLoader")
    abstract fun getAll() : Flow<List<EventLoader>>

    @Query("SELECT * from eventLoader")
    abstract suspend fun getAllAsync() : List<EventLoader>

    /**
     * Returns how many rows were removed, zero when none match.
     */
    @Query("DELETE from eventloader WHERE eventLoadId = :eventLoadId")
    abstract fun deleteForLoaderId(eventLoadId: String) : Int

    @Query("DELETE From eventloader")
    abstract fun deleteAll()
}
