/*
 * Room access to sponsor rows as AndroidSponsor: read all of them, clear the table, or insert a
 * list that replaces rows with clashing keys.
 */
package com.belvavo.android.core_data.db.config

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvavo.android.core_data.network.models.config.AndroidSponsor

@Dao
interface SponsorDao {

    @Query("SELECT * FROM sponsor")
    suspend fun getAll(): List<AndroidSponsor>

    /**
     * Not suspend, so by default Room rejects it on the main thread.
     */
    @Query("DELETE FROM sponsor")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sponsors: List<AndroidSponsor>)
}
