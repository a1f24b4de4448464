/*
 * Reads and writes program_time rows through Room. Upsert combines two generated calls: an insert
 * that ignores conflicts and reports -1 for each row it skips, then an update of just those rows.
 * Existing rows are therefore changed in place, unlike the REPLACE inserts, which SQLite performs
 * by deleting the conflicting row first. The queries select times whose start falls between two
 * date strings by calendar day, and some also limit the rows to one broadcast status and to times
 * linked from field_summary_program_time.
 */
package com.belvavo.android.core_data.db.epg

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface ProgramTimeDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertForUpsert(programTime: ProgramTime): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertForUpsert(programTimes: List<ProgramTime>): List<Long>

    @Update
    fun updateForUpsert(programTimes: List<ProgramTime>)

    @Update
    fun updateForUpsert(programTime: ProgramTime)

    fun upsert(programTime: ProgramTime) {
        val newRowId = insertForUpsert(programTime)
        // -1 means the insert conflicted with an existing row, so the same object is written over
        // it by its primary key.
        if (newRowId == -1L) {
            updateForUpsert(programTime)
        }
    }

    fun upsert(programTimes: List<ProgramTime>) {
        val newRowIds = insertForUpsert(programTimes)
        val programTimesToUpdate = mutableListOf<ProgramTime>()

        // Returned ids line up by index with the input. For [a, b, c] returning [5, -1, 7], only b
        // is passed to the update.
        newRowIds.forEachIndexed { index, rowId ->
            if (rowId == -1L) {
                // No row was inserted, update needed
                programTimesToUpdate.add(programTimes[index])
            }
        }

        // Skips the update call entirely when every row was newly inserted.
        if (programTimesToUpdate.isNotEmpty()) {
            updateForUpsert(programTimesToUpdate)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(programTime: ProgramTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(programTimes: List<ProgramTime>)

    /**
     * date() compares only the day part, so both bounds include whole days. group by epgId returns
     * one row per EPG entry, and SQLite takes the other columns from one row of each group.
     */
    @Transaction
    @Query(
        "Select program_time.* " +
                "from field_summary_program_time " +
                "join program_time on field_summary_program_time.program_time_id = program_time.dbId " +
                "where date(:startDate) <= date(start) and date(:endDate) >= date(start) and broadcastStatus = :broadcastStatus " +
                "group by epgId"
    )
    fun getProgramTimesForDateRangeAsync(startDate: String, endDate: String, broadcastStatus:String) : List<ProgramTime>

    @Transaction
    @Query(
        "Select program_time.* " +
                "from field_summary_program_time " +
                "join program_time on field_summary_program_time.program_time_id = program_time.dbId " +
                "where date(:startDate) <= date(start) and date(:endDate) >= date(start) and broadcastStatus = :broadcastStatus " +
                "group by epgId"
    )
    /**
     * Same query as a Flow, which emits again when the tables it reads change.
     */
    fun getProgramTimesForDateRange(startDate: String, endDate: String, broadcastStatus: String) : Flow<List<ProgramTime>>

    @Transaction
    @Query("select * from program_time where date(:startDate) <= date(start)" +
            " and date(:endDate) >= date(start) " +
            "order by start")
    fun getAllProgramTimesForDateRange(startDate: String, endDate: String) : Flow<List<ProgramTime>>

    @Transaction
    @Query("select * from program_time where epgId = :epgId order by start")
    suspend fun getProgramTimesForEpg(epgId: String) : List<ProgramTime>
    
    /**
     * Counts EPG entries rather than times, and unlike the grouped queries it does not join
     * field_summary_program_time.
     */
    @Transaction
    @Query("SELECT COUNT(DISTINCT epgId) FROM program_time " +
            "WHERE date(:startDate) <= date(start) AND date(:endDate) >= date(start) " +
            "AND broadcastStatus = :broadcastStatus")
    fun getDistinctProgramTimesCount(startDate: String, endDate: String, broadcastStatus: String): Int
}
