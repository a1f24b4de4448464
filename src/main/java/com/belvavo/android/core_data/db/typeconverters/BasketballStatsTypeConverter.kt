/*
 * Stores BasketballStats as JSON text through a BasketballStatsJsonAdapter that lives as long as
 * the converter. Null is written as an empty string, and null or empty text reads back as null.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.network.models.stats.BasketballStats
import com.belvavo.android.core_data.network.models.stats.BasketballStatsJsonAdapter
import com.squareup.moshi.Moshi

class BasketballStatsTypeConverter {
    private val moshi = Moshi
        .Builder()
        .build()

    private val adapter = BasketballStatsJsonAdapter(
        moshi
    )

    @TypeConverter
    fun basketballStatsToString(stats: BasketballStats?): String {
        return stats?.let { adapter.toJson(it) } ?: ""
    }

    @TypeConverter
    fun stringToBasketballStats(statsData: String?): BasketballStats? {
        return if (statsData.isNullOrEmpty()) {
            null
        } else {
            // Malformed JSON is not caught here, so the exception propagates.
            adapter.fromJson(statsData)
        }
    }
}
