/*
 * Room DAO for Favorite rows; Flow queries re-emit on table changes, suspend ones read once, and
 * @Transaction makes each relation query load favorites together with their Sport and School rows
 * consistently.
 */
package com.belvavo.android.core_data.db.favorites

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.belvavo.android.core_data.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FavoriteDao : BaseDao<Favorite>() {

    /**
     * Has no active filter, so inactive favorites are returned as well.
     */
    @Query("SELECT * from favorite")
    abstract fun getActiveFavorites(): Flow<List<Favorite>>

    @Query("SELECT * from favorite")
    abstract suspend fun getActiveFavoritesAsync(): List<Favorite>

    /**
     * Emits 1 for an active pair and 0 otherwise; the composite key allows at most one row.
     */
    @Query("SELECT count(1) FROM favorite WHERE schoolId = :schoolId AND sportId = :sportId AND active == 1")
    abstract fun isTeamFavorite(
        schoolId: Int,
        sportId: Int
    ) : Flow<Int>

    /**
     * Returns the row regardless of active, or null.
     */
    @Query("SELECT * FROM favorite WHERE schoolId = :schoolId AND sportId = :sportId LIMIT 1")
    abstract suspend fun isTeamFavoriteAsync(
        schoolId: Int,
        sportId: Int
    ) : Favorite?

    @Query("SELECT * FROM favorite WHERE active = 1")
    @Transaction
    abstract fun getActiveFavoritesWithSchoolAndSport() : Flow<List<FavoriteWithSchoolAndSport>>

    @Query("SELECT DISTINCT sportId from favorite WHERE active = 1")
    abstract fun getSportsForSorting() : Flow<List<Int>>

    @Query("SELECT * FROM favorite")
    @Transaction
    abstract fun getAllFavoritesWithSportAndSchool() : Flow<List<FavoriteWithSchoolAndSport>>

    @Query("DELETE FROM favorite")
    abstract suspend fun deleteAll()

}
