/*
 * Reads and writes AndroidDeviceSettings as a JSON object with three required string keys.
 * fromJson accepts keys in any order, skips unknown ones and builds the object only after the
 * closing brace; it fails if any key was absent or null. toJson emits the three keys in a fixed
 * order. One String adapter serves all three fields.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AndroidDeviceSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AndroidDeviceSettings>() {

    companion object {
        /**
         * These positions drive the when branches below: 0 is min_version, 1 is suggested_version
         * and 2 is polling_interval.
         */
        private val NAMES: JsonReader.Options = JsonReader.Options.of(
            "min_version",
            "suggested_version",
            "polling_interval",
        )

        private val EMPTY_SET: Set<Nothing> = emptySet()
    }

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            EMPTY_SET,
            "minVersion"
        )

    override fun fromJson(reader: JsonReader): AndroidDeviceSettings {
        // A local that is still null after the loop means its key never appeared.
        var minVersion: String? = null
        var suggestedVersion: String? = null
        var pollingInterval: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key outside NAMES; a duplicate key overwrites the earlier value.
            when (reader.selectName(NAMES)) {
                // An explicit null fails here at once, before the rest of the object is read.
                0 -> minVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "minVersion",
                    /* jsonName = */ "min_version",
                    /* reader = */ reader
                )

                1 -> suggestedVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "suggestedVersion",
                    /* jsonName = */ "suggested_version",
                    /* reader = */ reader
                )

                2 -> pollingInterval = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "pollingInterval",
                    /* jsonName = */ "polling_interval",
                    /* reader = */ reader
                )

                -1 -> {
                    // skipValue discards the value even when it is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so an object with none of the three keys
        // reports minVersion.
        return AndroidDeviceSettings(
            minVersion = minVersion ?: throw missingProperty(
                /* name = */ "minVersion",
                /* jsonName = */ "min_version",
                /* reader = */ reader
            ),
            suggestedVersion = suggestedVersion ?: throw missingProperty(
                /* name = */ "suggestedVersion",
                /* jsonName = */ "suggested_version",
                /* reader = */ reader
            ),
            pollingInterval = pollingInterval ?: throw missingProperty(
                /* name = */ "pollingInterval",
                /* jsonName = */ "polling_interval",
                /* reader = */ reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AndroidDeviceSettings?,
    ) {
        // Null input is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_version")
        stringAdapter.toJson(writer, value.minVersion)
        writer.name("suggested_version")
        stringAdapter.toJson(writer, value.suggestedVersion)
        writer.name("polling_interval")
        stringAdapter.toJson(writer, value.pollingInterval)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 for "GeneratedJsonAdapter(", 21 for
     * "AndroidDeviceSettings" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 43) {
        append("GeneratedJsonAdapter(").append("AndroidDeviceSettings").append(')')
    }
}
