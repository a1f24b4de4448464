/*
 * Stores Images as JSON text, and reading never returns null. Empty text, a null parse result and
 * any exception all produce a default Images().
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.network.models.common.Images
import com.belvavo.android.core_data.network.models.common.ImagesJsonAdapter
import com.squareup.moshi.Moshi

class ImagesTypeConverter {
    private val moshi = Moshi.Builder()
        .add(OffsetDateTimeConverter())
        .build()

    private val jsonAdapter = ImagesJsonAdapter(
        moshi
    )

    @TypeConverter
    fun imagesToString(images: Images?): String {
        // Null is written as empty text, which the reader turns into a default Images() rather
        // than null.
        return if (images == null) {
            ""
        } else {
            jsonAdapter.toJson(images)
        }
    }

    @TypeConverter
    fun stringToImages(data: String?): Images {
        return if (data.isNullOrEmpty()) {
            Images()
        } else {
            try {
                // A null result from the adapter is also replaced by the default.
                jsonAdapter.fromJson(data) ?: Images()
            } catch (e: Exception) {
                // The exception is dropped without logging.
                Images()
            }
        }
    }
}
