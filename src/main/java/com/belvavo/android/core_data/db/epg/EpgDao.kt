/*
 * A Room DAO for the `epg` table, offering single and bulk inserts, upserts, deletes, lookups and
 * `onNow` flag updates. Each upsert first tries an insert that ignores conflicts; Room reports an
 * ignored row as -1, and only those rows are then updated. `Flow` queries re-emit as the table
 * changes.
 */
package com.belvavo.android.core_data.db.epg

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow

@Dao
interface EpgDao {
    @Insert
    fun insert(epg: Epg): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertForUpsert(epg: Epg): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertForUpsert(epgs: List<Epg>): List<Long>

    @Update
    fun updateForUpsert(epg: Epg)

    @Update
    fun updateForUpsert(epgs: List<Epg>)

    /**
     * An `epgId` that already exists makes the ignored insert return -1, so the update then
     * overwrites that row.
     */
    fun upsert(epg: Epg) {
        val insertResult = this.insertForUpsert(epg)
        if (insertResult == -1L) {
            this.updateForUpsert(epg)
        }
    }

    /**
     * Insert results line up by index with `epgs`, so `withIndex` picks the inputs whose insert
     * returned -1. For example, [A, B, C] with B already stored leaves only B to update. No update
     * runs when nothing conflicted.
     */
    fun upsert(epgs: List<Epg>) {
        this.insertForUpsert(epgs).withIndex().filter { it.value == -1L }
            .map { epgs[it.index] }.let {
                if (it.isNotEmpty()) {
                    updateForUpsert(it)
                }
            }
    }

    /**
     * `REPLACE` removes a conflicting row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(epg: List<Epg>)

    @Delete
    fun delete(epg: Epg)

    /**
     * Each id is matched against both `epgId` and `slotId`.
     */
    @Transaction
    @Query("SELECT * FROM epg WHERE epgId IN (:epgIds) OR slotId IN (:epgIds)")
    fun getEpgs(epgIds: List<String>): Flow<List<ProgramDataComplete>>

    /**
     * Returns null when no row has this `epgId`.
     */
    @Transaction
    @Query("SELECT * FROM epg WHERE epgId = :epgId" )
    suspend fun getEpg(epgId: String): ProgramDataComplete?

    @Transaction
    @Query("SELECT * FROM epg ORDER BY programTimes, eventStart ASC")
    fun getAll(): Flow<List<Epg>>

    @Query("SELECT * FROM epg WHERE onNow = 1")
    fun getOnNow(): Flow<List<Epg>>

    @Query("UPDATE epg SET onNow = 0")
    fun setAllNotOnNow()

    /**
     * This only clears flags. Listed rows keep their current `onNow` value and are not set to 1.
     */
    @Query("UPDATE epg SET onNow = 0 WHERE epgId NOT IN (:epgIds)")
    fun setAllNotOnNowExcept(epgIds: List<String>)

    /**
     * A one-shot suspend read of the same rows that `getOnNow` streams.
     */
    @Query("SELECT * FROM epg WHERE onNow = 1")
    suspend fun getOnNowAsync(): List<Epg>

    @Transaction
    @Query("SELECT * FROM epg WHERE onNow = 1 AND eventId IN (:eventIds)")
    fun getEpgForEventsFlow(eventIds: List<String>): Flow<List<ProgramDataComplete>>

    /**
     * Returns null when no row carries this `eventId`.
     */
    @Transaction
    @Query("SELECT * FROM epg WHERE eventId = :eventId")
    suspend fun getEpgFromEventId(eventId: String): ProgramDataComplete?

    @Query("DELETE FROM epg WHERE updatedEpgDate < :dateTime")
    fun deleteOlderThan(dateTime: OffsetDateTime): Int
}
