/*
 * Converts PlayByPlayEvent to and from JSON objects keyed clock, eventType and summary, with one
 * nullable String adapter for all three. fromJson records in a bit mask which keys appeared. When
 * all three appeared it calls the primary constructor; otherwise it uses a cached reflective
 * constructor so that missing fields keep their defaults.
 */
package com.belvavo.android.core_data.db.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PlayByPlayEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayByPlayEvent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("clock", "eventType", "summary")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "clock")

    @Volatile
    private var constructorRef: Constructor<PlayByPlayEvent>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("PlayByPlayEvent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PlayByPlayEvent? {
        var clock: String? = null
        var eventType: String? = null
        var summary: String? = null
        // Every bit starts set, and each key read clears one: clock 1, eventType 2, summary 4. For
        // example, with only clock and summary present, -1 becomes -6, which is not -8, so the
        // reflective path runs.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    clock = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the three low bits cleared, meaning every key was present.
        if (mask == -8) {
            return PlayByPlayEvent(
                clock,
                eventType,
                summary,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var local = constructorRef
            if (local == null) {
                // This is looked up at most once per adapter instance and stored in the volatile
                // field. The extra int and marker parameters belong to the Kotlin defaults
                // constructor, which applies a default to each argument whose bit is still set in
                // mask.
                local = PlayByPlayEvent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
                constructorRef = local
            }
            return local.newInstance(
                clock,
                eventType,
                summary,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlayByPlayEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, even when a value is null; nullableStringAdapter
        // decides how a null value is emitted.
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
