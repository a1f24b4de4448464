/*
 * Serializes BaseballStats to a JSON string column for Room and parses it back through one
 * BaseballStatsJsonAdapter built on a Moshi instance with no extra adapters. A null value is
 * written as empty text, and empty text reads back as null.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.network.models.stats.BaseballStats
import com.belvavo.android.core_data.network.models.stats.BaseballStatsJsonAdapter
import com.squareup.moshi.Moshi

class BaseballStatsTypeConverter {
    @Suppress("MemberVisibilityCanBePrivate")
    val moshi = Moshi
        .Builder()
        .build()

    @Suppress("MemberVisibilityCanBePrivate")
    val adapter = BaseballStatsJsonAdapter(
        moshi
    )

    @TypeConverter
    fun baseballStatsToString(stats: BaseballStats?): String {
        return stats?.let { adapter.toJson(it) } ?: ""
    }

    @TypeConverter
    fun stringToBaseballStats(statsData: String?): BaseballStats? {
        return if (statsData.isNullOrEmpty()) {
            null
        } else {
            // A parse error is not caught, so the adapter's exception reaches the caller.
            adapter.fromJson(statsData)
        }
    }
}
