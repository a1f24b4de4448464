/*
 * Reads and writes WeekDto as a JSON object with the keys "week", "title", "start" and "end".
 * fromJson collects each known key into a nullable local and skips unknown keys. It checks for
 * missing required values only after the whole object is consumed, so key order in the JSON does
 * not matter. toJson writes all four keys, including "title" when it is null.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WeekDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WeekDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("week", "title", "start", "end")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "week")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * One adapter serves both "start" and "end"; the Moshi instance passed in must be able to
     * supply an adapter for OffsetDateTime.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "start")

    override fun fromJson(reader: JsonReader): WeekDto {
        var weekNumber: Int? = null
        var title: String? = null
        var start: OffsetDateTime? = null
        var end: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order given to options: 0 week, 1 title, 2 start, 3 end, and -1
            // anything else; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> weekNumber = intAdapter.fromJson(reader) ?: throw unexpectedNull("week", "week", reader)
                // title accepts JSON null and an absent key alike, and both leave it null.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> start = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("start", "start", reader)
                3 -> end = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("end", "end", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeekDto(
            week = weekNumber ?: throw missingProperty("week", "week", reader),
            title = title,
            start = start ?: throw missingProperty("start", "start", reader),
            end = end ?: throw missingProperty("end", "end", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeekDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("week"); intAdapter.toJson(writer, value_.week)
        writer.name("title"); nullableStringAdapter.toJson(writer, value_.title)
        writer.name("start"); offsetDateTimeAdapter.toJson(writer, value_.start)
        writer.name("end"); offsetDateTimeAdapter.toJson(writer, value_.end)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("WeekDto").append(')')
    }
}
