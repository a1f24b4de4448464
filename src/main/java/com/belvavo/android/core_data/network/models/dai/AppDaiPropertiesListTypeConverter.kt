/*
 * Converts between a JSON string and a list of AppDaiProperties. Its Moshi instance has
 * DaiPropertiesListMoshiConverter registered, so any List<DaiProperty> inside an item is read
 * from, and written as, a JSON string holding that list.
 */
package com.belvavo.android.core_data.network.models.dai

import com.belvavo.android.core_data.db.network.AppDaiProperties
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class AppDaiPropertiesListTypeConverter {

    val moshi = Moshi.Builder()
        .add(DaiPropertiesListMoshiConverter())
        .build()
    val listType: Type =
        Types.newParameterizedType(List::class.java, AppDaiProperties::class.java)
    val jsonAdapter: JsonAdapter<List<AppDaiProperties>> =
        moshi.adapter(listType)

    /**
     * A null input returns null without parsing. The text "null" also comes back as null.
     */
    fun fromStringList(data: String?): List<AppDaiProperties>? {
        return if (data == null)
            null
        else
            jsonAdapter.fromJson(data)
    }

    /**
     * A null list is written as the text "null", which fromStringList turns back into null.
     */
    fun toStringList(appDaiPropertiesList: List<AppDaiProperties>?): String {
        return jsonAdapter.toJson(appDaiPropertiesList)
    }
}
