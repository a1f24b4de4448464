/*
 * Reads and writes FireDeviceSettings as a JSON object with two required string keys, using one
 * shared string adapter for both. fromJson collects values by index from the name table, ignores
 * unknown keys and builds the object directly, since no property has a default and no mask or
 * reflection is needed. toJson writes both keys in declaration order and refuses a null value.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FireDeviceSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<FireDeviceSettings>() {

    /**
     * Index 0 maps to min_version and 1 to suggested_version in the when below, so the order here
     * must match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_version",
        "suggested_version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "minVersion")

    /**
     * Capacity 40 is the exact length of GeneratedJsonAdapter(FireDeviceSettings).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FireDeviceSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): FireDeviceSettings {
        var minVersion: String? = null
        var suggestedVersion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails immediately with unexpectedNull; a later duplicate key
                // overwrites the earlier value.
                0 -> minVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minVersion", "min_version", reader)
                1 -> suggestedVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("suggestedVersion", "suggested_version", reader)
            }
        }
        reader.endObject()
        // Keys that never appeared are still null here and raise missingProperty, so both strings
        // must be present for construction to succeed.
        return FireDeviceSettings(
            minVersion = minVersion ?: throw Util.missingProperty("minVersion", "min_version",
                reader),
            suggestedVersion = suggestedVersion ?: throw Util
            .missingProperty("suggestedVersion", "suggested_version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FireDeviceSettings?) {
        // Null input throws rather than producing a JSON null; a nullSafe() wrapper is needed for
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("min_version")
        stringAdapter.toJson(writer, value.minVersion)

        writer.name("suggested_version")
        stringAdapter.toJson(writer, value.suggestedVersion)

        writer.endObject()
    }
}
