/*
 * Reads and writes PlayByPlayEventDto as a JSON object of three nullable strings with Moshi.
 * fromJson matches each key against a fixed options table, stores the value and clears one mask
 * bit per key. It then calls either the plain constructor or a reflective defaults constructor,
 * which is looked up once and cached in a shared field. toJson always writes all three keys,
 * including null values.
 */
package com.belvavo.android.core_data.network.models.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class PlayByPlayEventDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayByPlayEventDto>() {
    /**
     * Key order fixes the indexes 0, 1 and 2 that selectName returns and that the branches and
     * mask bits below depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clock",
        "eventType",
        "summary",
    )

    /**
     * One nullable String adapter serves all three fields, and an explicit JSON null still counts
     * as a present key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
            emptySet(), "clock")

    /**
     * A race between threads only repeats the lookup, because each thread stores the constructor
     * for the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<PlayByPlayEventDto>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PlayByPlayEventDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PlayByPlayEventDto {
        var clock: String? = null
        var eventType: String? = null
        var summary: String? = null
        // Starts with every bit set, and clearing bit 0, 1 or 2 marks clock, eventType or summary
        // as seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clock = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Equal only when all three low bits are cleared, so reading just clock and summary leaves
        // 0xfffffffa and takes the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlayByPlayEventDto(
                clock = clock,
                eventType = eventType,
                summary = summary
            )
        } else {
            // The synthetic constructor takes the three values, the mask whose still-set bits
            // choose the parameters that get their declared defaults, and a marker argument passed
            // as null.
            val localConstructor = constructorRef ?: PlayByPlayEventDto::class.java.getDeclaredConstructor(String::class.javaObjectType,
                    String::class.javaObjectType, String::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                clock,
                eventType,
                summary,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlayByPlayEventDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clock")
        nullableStringAdapter.toJson(writer, value_.clock)
        writer.name("eventType")
        nullableStringAdapter.toJson(writer, value_.eventType)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }
}
