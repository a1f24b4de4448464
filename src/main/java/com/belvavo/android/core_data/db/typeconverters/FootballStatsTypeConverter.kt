/*
 * Stores FootballStats as a JSON string column through a FootballStatsJsonAdapter built on a Moshi
 * instance with no extra adapters. Null is written as empty text, and empty text reads back as
 * null.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.network.models.stats.FootballStats
import com.belvavo.android.core_data.network.models.stats.FootballStatsJsonAdapter
import com.squareup.moshi.Moshi

class FootballStatsTypeConverter {
    @Suppress("MemberVisibilityCanBePrivate")
    val moshi = Moshi
        .Builder()
        .build()

    @Suppress("MemberVisibilityCanBePrivate")
    val adapter = FootballStatsJsonAdapter(
        moshi
    )

    @TypeConverter
    fun footballStatsToString(stats: FootballStats?): String {
        return stats?.let { adapter.toJson(it) } ?: ""
    }

    @TypeConverter
    fun stringToFootballStats(statsData: String?): FootballStats? {
        // A parse error from the adapter is not caught and reaches the caller.
        return if (statsData.isNullOrEmpty()) null else adapter.fromJson(statsData)
    }
}
