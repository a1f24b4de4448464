/*
 * Reads and writes an EventCalendar as a JSON object with one required key, years, and skips other
 * keys. The list itself goes through the same Moshi instance's List<EventYear> adapter.
 */
package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventCalendarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventCalendar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("years")

  private val listOfEventYearAdapter: JsonAdapter<List<EventYear>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventYear::class.java),
      emptySet(), "years")

  override fun fromJson(reader: JsonReader): EventCalendar {
    var years: List<EventYear>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        // A repeated years key overwrites the earlier value, and an explicit JSON null fails at
        // once.
        0 -> years = listOfEventYearAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("years", "years", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without years fails here, so an empty calendar must be written as years: [] rather
    // than left out.
    return EventCalendar(
        years = years ?: throw Util.missingProperty("years", "years", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventCalendar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("years")
    listOfEventYearAdapter.toJson(writer, value_.years)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EventCalendar)"
}
