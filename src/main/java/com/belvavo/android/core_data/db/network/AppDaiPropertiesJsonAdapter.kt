/*
 * Reads and writes AppDaiProperties as a JSON object with the names app and properties, handing
 * each value to an adapter taken from the Moshi instance at construction. fromJson collects both
 * fields in any order and builds the object only when both were present and non-null. toJson
 * always writes both names.
 */
package com.belvavo.android.core_data.db.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppDaiPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<AppDaiProperties>() {
    /**
     * The position in this list is the number selectName returns, so 0 means app and 1 means
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app", "properties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "app")

    private val listOfDaiPropertyAdapter: JsonAdapter<List<DaiProperty>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DaiProperty::class.java),
                    emptySet(), "properties")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AppDaiProperties" + ")"
    }

    override fun fromJson(reader: JsonReader): AppDaiProperties {
        var app: String? = null
        var properties: List<DaiProperty>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 stands for any name not in options, and that name and its value are skipped; a
            // repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
                1 -> properties = listOfDaiPropertyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
            }
        }
        reader.endObject()
        // A field absent from the object throws here, after endObject, while an explicit JSON null
        // for it has already thrown in the loop.
        return AppDaiProperties(
                app = app ?: throw Util.missingProperty("app", "app", reader),
                properties = properties ?: throw Util.missingProperty("properties", "properties", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppDaiProperties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("properties")
        listOfDaiPropertyAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
