/*
 * Wraps the team alert DAO. The observe methods pass its queries straight through, and the two
 * save paths keep the overall alert count from going past 100. saveAlert writes first, then counts
 * and deletes the row again on overflow. saveAlerts instead estimates how many new enabled alerts
 * the batch adds and writes nothing if the limit would be exceeded.
 */
package com.belvavo.android.core.alerts.team

import com.belvavo.android.core.alerts.AlertResult
import com.belvavo.android.core.alerts.countTotalAlerts
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.alerts.TeamAlert

class TeamAlertsRepository(private val database: Pac12AppDatabase) {

    fun observeActiveAlerts() = database.teamAlertDao().getAllActiveTeamAlerts()

    fun observeEnabledAlerts(sportId: Int, schoolId: Int) =
        database.teamAlertDao().getTeamAlertsByEnabled(sportId, schoolId, true)

    fun observeAlerts(sportId: Int, schoolId: Int) =
        database.teamAlertDao().getTeamAlerts(sportId, schoolId)

    suspend fun saveAlert(teamAlert: TeamAlert): AlertResult {
        database.teamAlertDao().upsert(teamAlert)
        // This count is taken after the upsert, so it already includes the alert just written.
        val totalCount = countTotalAlerts(database)
        // Roll the insert back when it pushes the total past the limit.
        return if (totalCount > 100) {
            database.teamAlertDao().delete(teamAlert)
            AlertResult.MAX_LIMIT
        } else {
            AlertResult.SUCCESS
        }
    }

    /**
     * Example: a total of 98 and a batch with three enabled alerts, two of them not stored yet,
     * gives 98 + 2 = 100. That is not over 100, so the whole batch is upserted. Disabled alerts
     * are never counted but are still written.
     */
    suspend fun saveAlerts(teamAlerts: List<TeamAlert>): AlertResult {
        val totalCount = countTotalAlerts(database)
        // Only enabled alerts that are not stored yet add to the total.
        val alertsToAdd = teamAlerts.filter { it.enabled }.count { alert ->
            database.teamAlertDao().getTeamAlertCountAsync(
                alert.sportId,
                alert.schoolId,
                alert.teamAlertType,
                alert.enabled
            ) < 1
        }
        return if (totalCount + alertsToAdd > 100) {
            AlertResult.MAX_LIMIT
        } else {
            database.teamAlertDao().upsert(teamAlerts)
            AlertResult.SUCCESS
        }
    }
}
