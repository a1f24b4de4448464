/*
 * Converts AbrSettings to and from a JSON object with the keys wifi and lte, handing each value to
 * Moshi's adapter for its type. Both properties are required. An explicit null fails as soon as it
 * is read, and a missing key fails once the object has ended. Unknown keys are skipped. toJson
 * always writes both keys, wifi first.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbrSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbrSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wifi", "lte")

    private val wifiAdapter: JsonAdapter<Wifi> = moshi.adapter(Wifi::class.java, emptySet(),
        "wifi")

    private val lteAdapter: JsonAdapter<Lte> = moshi.adapter(Lte::class.java, emptySet(), "lte")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AbrSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): AbrSettings {
        var wifi: Wifi? = null
        var lte: Lte? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    wifi = wifiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wifi", "wifi",
                        reader)
                }
                1 -> {
                    lte = lteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lte", "lte",
                        reader)
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so every key has been seen; a missing key throws here,
        // which is a different error from the explicit-null one above.
        if (wifi == null) {
            throw Util.missingProperty("wifi", "wifi", reader)
        }
        if (lte == null) {
            throw Util.missingProperty("lte", "lte", reader)
        }
        return AbrSettings(wifi, lte)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AbrSettings?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wifi")
        wifiAdapter.toJson(writer, value_.wifi)
        writer.name("lte")
        lteAdapter.toJson(writer, value_.lte)
        writer.endObject()
    }
}
