package com.belvavo.android.core_data.db.alerts

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.OffsetDateTime

/**
Stores Event Alert info
 */
@Entity(tableName = "event_alerts", primaryKeys =["event_id", "when_to_alert"])
data class EventAlert(@ColumnInfo(name = "event_id") val eventId: String,
                      @ColumnInfo(name = "event_date") val eventDate: OffsetDateTime,
                      @ColumnInfo(name = "when_to_alert")val whenToAlert: TeamAlertType,
                      @ColumnInfo(name = "enabled") var enabled: Boolean,
                      @ColumnInfo(name = "last_sync") val lastSync: OffsetDateTime
)
