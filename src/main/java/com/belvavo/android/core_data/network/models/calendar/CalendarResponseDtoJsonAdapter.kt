/*
 * Reads and writes CalendarResponseDto by hand as a JSON object with "calendar" and "next_page"
 * keys, handing each value to an adapter taken from the Moshi instance at construction. Reading
 * fills local variables as names are matched, so key order does not matter and unknown keys are
 * skipped. A null calendar value or a missing calendar key throws, while next_page may be absent
 * or null.
 */
package com.belvavo.android.core_data.network.models.calendar

import com.belvavo.android.core_data.db.calendar.EventCalendar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalendarResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalendarResponseDto>() {
    /**
     * Index order here drives the when branches in fromJson: 0 is calendar, 1 is next_page.
     */
    private val options = JsonReader.Options.of("calendar", "next_page")
    private val eventCalendarAdapter = moshi.adapter<EventCalendar>(EventCalendar::class.java, emptySet(), "calendar")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "nextPage")

    override fun toJson(
        writer: JsonWriter,
        value: CalendarResponseDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calendar")
        eventCalendarAdapter.toJson(writer, value.calendar)
        writer.name("next_page")
        nullableStringAdapter.toJson(writer, value.nextPage)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CalendarResponseDto {
        var calendar: EventCalendar? = null
        var nextPage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    calendar =
                        eventCalendarAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("calendar", "calendar", reader)
                1 -> nextPage = nullableStringAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 for an unmatched name, so both the name and its whole
                    // value, nested objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CalendarResponseDto(
            calendar = calendar ?: throw Util.missingProperty("calendar", "calendar", reader),
            nextPage = nextPage,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalendarResponseDto)"
}
