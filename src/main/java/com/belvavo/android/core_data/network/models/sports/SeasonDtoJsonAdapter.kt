/*
 * Reads and writes SeasonDto through Moshi, delegating each field to an adapter fetched from the
 * given Moshi when this adapter is constructed. fromJson walks the object once and matches keys by
 * their index in options. For a repeated key the last value is kept, and unknown keys are skipped.
 * After the object ends, name, timespan, start_date and end_date are required; weeks may be
 * missing or null. toJson emits the five keys in the order options lists them.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.OffsetDateTime
import com.squareup.moshi.internal.Util

class SeasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeasonDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "timespan", "start_date", "end_date", "weeks")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One adapter serves both dates. If the Moshi instance has no OffsetDateTime adapter, this
     * lookup fails when the adapter is built, not during parsing.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

    /**
     * Builds the List<WeekDto> type so Moshi returns a list adapter that parses each element as
     * WeekDto.
     */
    private val nullableListOfWeekDtoAdapter: JsonAdapter<List<WeekDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WeekDto::class.java),
            emptySet(),
            "weeks",
        )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SeasonDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SeasonDto {
        var name: String? = null
        var timespan: String? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var weeks: List<WeekDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // name and timespan share stringAdapter. An explicit null throws at once, and the
                // error names both the Kotlin property and the JSON key.
                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> timespan =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timespan", "timespan", reader)
                2 -> startDate =
                    offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                3 -> endDate =
                    offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDate", "end_date", reader)
                // weeks accepts JSON null. If the key is absent it simply stays null.
                4 -> weeks = nullableListOfWeekDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required keys are checked in argument order. For example, an object with only
        // name and timespan fails on startDate first.
        return SeasonDto(
            name = name
                ?: throw Util.missingProperty("name", "name", reader),
            timespan = timespan
                ?: throw Util.missingProperty("timespan", "timespan", reader),
            startDate = startDate
                ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate = endDate
                ?: throw Util.missingProperty("endDate", "end_date", reader),
            weeks = weeks
        )
    }

    override fun toJson(writer: JsonWriter, value: SeasonDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("timespan")
        stringAdapter.toJson(writer, value.timespan)
        writer.name("start_date")
        offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        offsetDateTimeAdapter.toJson(writer, value.endDate)
        writer.name("weeks")
        nullableListOfWeekDtoAdapter.toJson(writer, value.weeks)
        writer.endObject()
    }
}
