package com.belvavo.android.core_data.db.vod

import androidx.room.Dao
import androidx.room.Query
import com.belvavo.android.core_data.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class VodDao : BaseDao<Vod>() {
    @Query("SELECT * FROM vod WHERE sportId = :sportId")
    abstract fun getVodsFlow(sportId: Int): Flow<List<Vod>>

    @Query("SELECT * FROM vod")
    abstract suspend fun getAllVodsAsync(): List<Vod>

    @Query("SELECT * FROM vod")
    abstract fun getAllVods(): Flow<List<Vod>>

    /**
     * The inner join drops vods with no VodEvent row, and DISTINCT stops a vod linked to several
     * events appearing once per link.
     */
    @Query(
        "SELECT DISTINCT v.* FROM vod v " +
                "JOIN VodEvent ve ON v.id = ve.vodId " +
                "WHERE v.sportId = :sportId AND (v.schoolIdHome = :schoolId OR v.schoolIdAway = :schoolId)"
    )
    abstract fun getVodsFlowForSchool(sportId: Int, schoolId: Int): Flow<List<Vod>>

    /**
     * A vod matches when any of its linked events is listed.
     */
    @Query(
        "SELECT DISTINCT v.* FROM vod v " +
                "JOIN VodEvent ve ON v.id = ve.vodId " +
                "WHERE ve.eventId in (:eventIds)"
    )
    abstract fun getEventsVods(eventIds: List<String>): Flow<List<Vod>>
}
