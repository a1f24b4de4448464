/*
 * Reads and writes Pac12Provider rows through Room, with list queries sorted by the order column.
 */
package com.belvavo.android.core_data.db.provider

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvavo.android.core_data.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProviderDao : BaseDao<Pac12Provider>() {
    @Query("SELECT * FROM providers WHERE adobeId = :adobeId")
    abstract fun get(adobeId: String): Pac12Provider?

    @Query("SELECT * FROM providers WHERE visible = 1 ORDER BY `order`")
    abstract fun getVisible(): Flow<List<Pac12Provider>>

    /**
     * Unlike getVisible, this includes hidden rows and returns one snapshot instead of a stream.
     */
    @Query("SELECT * FROM providers ORDER BY `order`")
    abstract suspend fun getAll(): List<Pac12Provider>

    /**
     * REPLACE overwrites any row with the same adobeId, so inserting twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(pac12Provider: Pac12Provider): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(pac12Providers: List<Pac12Provider>)

    /**
     * Clears every row, so open getVisible flows then emit an empty list.
     */
    @Query("DELETE FROM providers")
    abstract fun deleteAll()
}
