/*
 * Converts PlayerConfig to and from a JSON object with the keys type, enabled, initial, min, max
 * and policy. fromJson matches each key against the options table by index and keeps its value in
 * a nullable local, so keys can arrive in any order; it builds the object only after the closing
 * brace. toJson writes all six keys in a fixed order, using the string and boolean adapters taken
 * from the Moshi instance once at construction.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayerConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerConfig>() {
    /**
     * The position of each name is the index selectName returns, so 0 is type and 5 is policy;
     * reordering this list means changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "enabled",
        "initial", "min", "max", "policy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    /**
     * The capacity 34 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 12 for PlayerConfig and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PlayerConfig").append(')') }

    /**
     * A key whose value is JSON null fails at once through unexpectedNull, while a key that never
     * appears fails only after the object ends, through missingProperty; if a key repeats, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): PlayerConfig {
        var type: String? = null
        var enabled: Boolean? = null
        var initial: String? = null
        var min: String? = null
        var max: String? = null
        var policy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                2 -> initial = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("initial", "initial", reader)
                3 -> min = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("min", "min", reader)
                4 -> max = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)
                5 -> policy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("policy", "policy", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked in constructor order, so the input {"type":"a","enabled":true}
        // reports initial as the missing property.
        reader.endObject()
        return PlayerConfig(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                initial = initial ?: throw Util.missingProperty("initial", "initial", reader),
                min = min ?: throw Util.missingProperty("min", "min", reader),
                max = max ?: throw Util.missingProperty("max", "max", reader),
                policy = policy ?: throw Util.missingProperty("policy", "policy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlayerConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("initial")
        stringAdapter.toJson(writer, value.initial)
        writer.name("min")
        stringAdapter.toJson(writer, value.min)
        writer.name("max")
        stringAdapter.toJson(writer, value.max)
        writer.name("policy")
        stringAdapter.toJson(writer, value.policy)
        writer.endObject()
    }
}
