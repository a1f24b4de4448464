/*
 * Room queries for scores_calendar. getById streams a sport's row, or null when there is none.
 * insert replaces any row with the same sportId, and hasCalendar counts that sport's unexpired
 * rows, which is 0 or 1 because sportId is the key.
 */
package com.belvavo.android.core_data.db.calendar

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvavo.android.core_data.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ScoresCalendarDao : BaseDao<ScoresCalendar>() {

    @Query("SELECT * FROM scores_calendar WHERE sportId = :sportId")
    abstract fun getById(sportId: Int): Flow<ScoresCalendar?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(scoresCalendar: ScoresCalendar)

    @Query("SELECT COUNT(*) FROM scores_calendar WHERE sportId = :sportId AND timeout > :now")
    abstract fun hasCalendar(sportId: Int, now: Long = System.currentTimeMillis()): Int
}
