package com.belvavo.android.core_data.db.alerts

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.OffsetDateTime

/**
Stores Team Alert info
Includes Sport and School IDs and info for when to alert
 */
@Entity(tableName = "team_alerts", primaryKeys = ["sport_id", "school_id", "alert_type"])
data class TeamAlert(
    @ColumnInfo(name = "school_id") val schoolId: Int,
    @ColumnInfo(name = "sport_id") val sportId: Int,
    @ColumnInfo(name = "alert_type") val teamAlertType: TeamAlertType,
    @ColumnInfo(name = "enabled") var enabled: Boolean,
    @ColumnInfo(name = "last_sync") val lastSync: OffsetDateTime
)
