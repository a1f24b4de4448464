/*
 * Maps DaiProperty to and from a JSON object with the names key and value. The key must be present
 * and non-null, while the value may be absent or null and then stays null. Names other than these
 * two are skipped, and both adapters come from the Moshi instance passed in.
 */
package com.belvavo.android.core_data.db.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DaiPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<DaiProperty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key")

    /**
     * Uses the same String type as stringAdapter but is typed nullable, so a JSON null yields null
     * instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DaiProperty" + ")"
    }

    override fun fromJson(reader: JsonReader): DaiProperty {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                // Unlike key, no null check is made here.
                1 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DaiProperty(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: DaiProperty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        // The name is always written; with a null value, whether the pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
