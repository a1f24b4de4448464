/*
 * Converts Week to and from a JSON object with the keys week, title, start and end. fromJson
 * collects each known key into a local and builds the Week once the object closes, while toJson
 * writes the four keys in that same order. Both date values go through one OffsetDateTime adapter
 * obtained from the supplied Moshi at construction.
 */
package com.belvavo.android.core_data.db.sport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class WeekJsonAdapter(moshi: Moshi) : JsonAdapter<Week>() {
    /**
     * The index order here drives the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "week",
        "title",
        "start",
        "end"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "week"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )
    /**
     * One adapter serves both start and end.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java, emptySet(),
        "start"
    )

    /**
     * week, start and end are required: a JSON null throws unexpectedNull during the read and an
     * absent key throws missingProperty at the end. title may be null or absent. There is no mask
     * or reflective path because every parameter is passed explicitly.
     */
    override fun fromJson(reader: JsonReader): Week {
        var week: Int? = null
        var title: String? = null
        var start: OffsetDateTime? = null
        var end: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> week =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> start = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start", "start", reader)
                3 -> end = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("end", "end", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Week(
            week = week ?: throw Util.missingProperty("week", "week", reader),
            title = title,
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    /**
     * A null Week is rejected; wrap the adapter with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Week?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("week")
        intAdapter.toJson(writer, value_.week)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("start")
        offsetDateTimeAdapter.toJson(writer, value_.start)
        writer.name("end")
        offsetDateTimeAdapter.toJson(writer, value_.end)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Week)"
    }
}
