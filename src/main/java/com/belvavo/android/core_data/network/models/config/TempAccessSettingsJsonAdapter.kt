/*
 * Converts TempAccessSettings to and from a JSON object whose snake_case keys mvpd_id,
 * play_duration, reset_frequency, active and last_reset map to the camelCase properties. fromJson
 * collects values in nullable locals as keys arrive in any order, then constructs the object after
 * endObject; it fails if any of the five keys is absent or null. toJson emits every key in a fixed
 * order through adapters obtained from Moshi once at construction.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TempAccessSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TempAccessSettings>() {
    /**
     * These indexes follow the JSON names, not the property names; index 1 is play_duration, which
     * selects the intAdapter branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mvpd_id", "play_duration",
        "reset_frequency", "active", "last_reset")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mvpdId")

    /**
     * This one adapter serves both playDuration and resetFrequency.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "playDuration")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "active")

    /**
     * 40 is the length of the result: 21 for the prefix, 18 for TempAccessSettings and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TempAccessSettings").append(')') }

    override fun fromJson(reader: JsonReader): TempAccessSettings {
        var mvpdId: String? = null
        var playDuration: Int? = null
        var resetFrequency: Int? = null
        var active: Boolean? = null
        var lastReset: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each error names both the property and its JSON key, for example mvpdId and
                // mvpd_id, so a message can be matched to either the Kotlin side or the JSON side.
                0 -> mvpdId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mvpdId", "mvpd_id", reader)
                1 -> playDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playDuration", "play_duration", reader)
                2 -> resetFrequency = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resetFrequency", "reset_frequency", reader)
                3 -> active = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active", "active", reader)
                4 -> lastReset = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastReset", "last_reset", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks run in constructor order after the object is fully read, so input lacking both
        // play_duration and active reports playDuration.
        reader.endObject()
        return TempAccessSettings(
                mvpdId = mvpdId ?: throw Util.missingProperty("mvpdId", "mvpd_id", reader),
                playDuration = playDuration ?: throw Util.missingProperty("playDuration", "play_duration", reader),
                resetFrequency = resetFrequency ?: throw Util.missingProperty("resetFrequency", "reset_frequency", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader),
                lastReset = lastReset ?: throw Util.missingProperty("lastReset", "last_reset", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TempAccessSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always carries all five keys and nothing else, even when the input held extra
        // unknown keys that fromJson skipped.
        writer.beginObject()
        writer.name("mvpd_id")
        stringAdapter.toJson(writer, value.mvpdId)
        writer.name("play_duration")
        intAdapter.toJson(writer, value.playDuration)
        writer.name("reset_frequency")
        intAdapter.toJson(writer, value.resetFrequency)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("last_reset")
        stringAdapter.toJson(writer, value.lastReset)
        writer.endObject()
    }
}
