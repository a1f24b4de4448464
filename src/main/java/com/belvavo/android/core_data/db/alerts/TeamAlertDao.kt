/*
 * Queries and clears the team_alerts table, whose rows are keyed by sport, school and alert type,
 * and writes through BaseDao's upsert. Suspend methods return one-off counts and lists, while Flow
 * methods emit again when the tables they read change. Several queries filter on enabled, given
 * either as a Boolean parameter or as the literal 1.
 */
package com.belvavo.android.core_data.db.alerts

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.belvavo.android.core_data.db.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class TeamAlertDao : BaseDao<TeamAlert>() {

    /**
     * The ON conditions make these cross joins act as inner joins. Enabled alerts whose sport or
     * school row is missing are therefore left out of the result.
     */
    @Query(
        """SELECT * FROM team_alerts
            CROSS JOIN sports ON sports.id = team_alerts.sport_id
            CROSS JOIN schools ON schools.id = team_alerts.school_id
            WHERE team_alerts.enabled = 1"""
    )
    abstract fun getAllActiveTeamAlerts(): Flow<List<TeamAlert>>

    @Transaction
    @Query("SELECT * FROM team_alerts WHERE enabled = 1")
    abstract fun getAllActiveTeamAlertsWithSchoolAndSport(): Flow<List<TeamAlertWithSchoolAndSport>>

    @Query("DELETE FROM team_alerts")
    abstract suspend fun deleteAllTeamAlerts()


    @Query(
        """SELECT Count(*) FROM team_alerts 
            WHERE sport_id = :sportId
            AND school_id = :schoolId
            AND alert_type = :teamAlertType
            AND enabled = :enabled"""
    )
    abstract suspend fun getTeamAlertCountAsync(
        sportId: Int, schoolId: Int, teamAlertType: TeamAlertType,
        enabled: Boolean
    ): Int

    @Query(
        """SELECT * FROM team_alerts 
                WHERE sport_id =:sportId 
                    AND school_id =:schoolId
                    AND alert_type =:teamAlertType
                    AND enabled =:enabled"""
    )
    abstract suspend fun getTeamAlertWithWhen(
        sportId: Int, schoolId: Int, teamAlertType: TeamAlertType,
        enabled: Boolean
    ): List<TeamAlert>

    @Query("""SELECT * FROM team_alerts where sport_id =:sportId and school_id =:schoolId""")
    abstract suspend fun getTeamAlertsFromSportAndSchoolId(
        sportId: Int,
        schoolId: Int
    ): List<TeamAlert>

    /**
     * Room stores the Boolean as 0 or 1, and like compares it against that stored value, so here
     * it behaves as plain equality.
     */
    @Query("""SELECT * FROM team_alerts WHERE sport_id = :sportId and school_id = :schoolId and enabled like :enabled""")
    abstract fun getTeamAlertsByEnabled(
        sportId: Int,
        schoolId: Int,
        enabled: Boolean
    ): Flow<List<TeamAlert>>


    @Query("SELECT * FROM team_alerts WHERE sport_id =:sportId and school_id =:schoolId")
    abstract fun getTeamAlerts(sportId: Int, schoolId: Int): Flow<List<TeamAlert>>

    @Query("SELECT Count(*) from team_alerts where enabled =1")
    abstract suspend fun getNumberOfTeamAlertsAsync(): Int

    @Query("SELECT * FROM team_alerts WHERE sport_id =:sportId and school_id =:schoolId")
    abstract fun getAllAlertsForTeam(sportId : Int, schoolId : Int): Flow<List<TeamAlert>>

    @Query("SELECT * FROM team_alerts where enabled = 1")
    abstract suspend fun getAllTeamAlerts(): List<TeamAlert>
}
