/*
 * Tells Moshi, through the @FromJson and @ToJson methods, to store each List<DaiProperty> as a
 * string that holds the list's own JSON. The inner list is handled by a separate plain Moshi that
 * does not have this converter, so parsing it does not loop back here.
 */
package com.belvavo.android.core_data.network.models.dai

import com.belvavo.android.core_data.db.network.DaiProperty
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.Type

class DaiPropertiesListMoshiConverter {

    val moshi = Moshi.Builder().build()
    val listType: Type =
        Types.newParameterizedType(List::class.java, DaiProperty::class.java)
    val jsonAdapter: JsonAdapter<List<DaiProperty>> =
        moshi.adapter(listType)

    @FromJson
    fun fromStringList(data: String?): List<DaiProperty>? {
        // A null string gives a null list, and the text "null" does too.
        return if (data == null) null else jsonAdapter.fromJson(data)
    }

    @ToJson
    fun toStringList(daiPropertiesList: List<DaiProperty>?): String {
        return jsonAdapter.toJson(daiPropertiesList)
    }
}
