/*
 * Stores one news alert, identified by label, text and url together, with how many times it may
 * show and how many times it has.
 */
package com.belvavo.android.core_data.db.newsalert

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Because the key columns collate NOCASE, two alerts that differ only in ASCII case share one key.
 */
@Entity(tableName = "news_alert", primaryKeys = ["label", "text", "url"])
data class NewsAlertRoom(
    @ColumnInfo(collate = ColumnInfo.NOCASE) val label: String,
    @ColumnInfo(collate = ColumnInfo.NOCASE) val text: String,
    @ColumnInfo(collate = ColumnInfo.NOCASE) val url: String,
    @ColumnInfo(name = "display_count_limit") val displayCountLimit: Int,
    @ColumnInfo(name = "current_display_count", defaultValue = "0") val currentDisplayCount: Int = 0
)
