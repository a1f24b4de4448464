/*
 * Converts Lte values to and from JSON objects with Moshi. Reading walks the object's names,
 * matches each one to a fixed option list by index, and decodes its value with a shared Boolean or
 * String adapter. Writing emits the five fields in a fixed order. All five fields must be present
 * and non-null, or reading throws.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Lte>() {
    /**
     * The indices of these names must match the branches in fromJson, where 0 is enabled and 4 is
     * policy.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "initial", "min",
            "max", "policy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    /**
     * All four String fields share this one adapter, even though it was requested under the name
     * initial.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "initial")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Lte").append(')') }

    override fun fromJson(reader: JsonReader) : Lte {
        var enabled: Boolean? = null
        var initial: String? = null
        var min: String? = null
        var max: String? = null
        var policy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching option, or -1 for any other name. If a
            // known name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a field that is present throws at once instead of leaving the
                // local variable null.
                0 -> enabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> initial = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("initial", "initial", reader)
                2 -> min = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("min", "min", reader)
                3 -> max = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("max", "max", reader)
                4 -> policy = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("policy", "policy", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value moves the reader to the next entry, so
                    // unknown keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field missing from the object throws here in argument order. For example,
        // {"enabled":true} fails on initial.
        return Lte(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            initial = initial ?: throw Util.missingProperty("initial", "initial", reader),
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
            policy = policy ?: throw Util.missingProperty("policy", "policy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Lte?) {
        // Writing a null Lte throws instead of producing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is always the same, whatever order the fields had when they were read.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("initial")
        stringAdapter.toJson(writer, value_.initial)
        writer.name("min")
        stringAdapter.toJson(writer, value_.min)
        writer.name("max")
        stringAdapter.toJson(writer, value_.max)
        writer.name("policy")
        stringAdapter.toJson(writer, value_.policy)
        writer.endObject()
    }
}
