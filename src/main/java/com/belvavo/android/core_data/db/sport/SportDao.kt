/*
 * Reads rows from the sports table through Room-generated queries, while the write methods come
 * from BaseDao. getAll emits a fresh list each time the table changes, and the suspend methods
 * return one snapshot.
 */
package com.belvavo.android.core_data.db.sport

import androidx.room.Dao
import androidx.room.Query
import com.belvavo.android.core_data.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SportDao : BaseDao<Sport>() {

    /**
     * SQLite sorts NULL before any value in ascending order, so sports without a weight come
     * first.
     */
    @Query("SELECT * FROM sports ORDER BY weight ASC")
    abstract fun getAll(): Flow<List<Sport>>

    @Query("SELECT * FROM sports ORDER BY weight ASC")
    abstract suspend fun getAllAsync(): List<Sport>

    @Query("SELECT * FROM sports WHERE featured = 1 ORDER BY weight ASC")
    abstract suspend fun getFeaturedSports(): List<Sport>

    /**
     * Ids with no matching row are skipped, and without ORDER BY the result follows neither weight
     * nor the order of ids.
     */
    @Query("SELECT * FROM sports WHERE sportId IN (:ids)")
    abstract suspend fun getSports(ids: List<Int>): List<Sport>

    @Query("SELECT * FROM sports WHERE featured = 1 AND sportId IN (:ids)")
    abstract suspend fun getFeaturedSportsInList(ids: List<Int>): List<Sport>

    @Query("SELECT * FROM sports WHERE sportId = :id")
    abstract suspend fun getSport(id: Int): Sport?

    @Query("SELECT * FROM sports WHERE hasScores = 1")
    abstract suspend fun getSportsWithScores(): List<Sport>
}
