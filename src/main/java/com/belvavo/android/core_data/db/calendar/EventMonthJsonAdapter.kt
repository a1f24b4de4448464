/*
 * Reads and writes an EventMonth as a JSON object with required month and days keys, skipping
 * unknown keys. The days array is read element by element through Moshi's List<EventDay> adapter.
 */
package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventMonthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventMonth>() {
  /**
   * This order fixes the indices the when branches test: 0 for month, 1 for days.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("month", "days")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "month")

  private val listOfEventDayAdapter: JsonAdapter<List<EventDay>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventDay::class.java),
      emptySet(), "days")

  override fun fromJson(reader: JsonReader): EventMonth {
    var month: Int? = null
    var days: List<EventDay>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month",
            "month", reader)
        // An empty days array is accepted and yields an empty list; only null or a missing key
        // fails.
        1 -> days = listOfEventDayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days",
            "days", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name first and then its value leaves the reader at the next key, whatever
          // shape the value has.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so an object missing both keys reports month.
    return EventMonth(
        month = month ?: throw Util.missingProperty("month", "month", reader),
        days = days ?: throw Util.missingProperty("days", "days", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventMonth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month")
    intAdapter.toJson(writer, value_.month)
    writer.name("days")
    listOfEventDayAdapter.toJson(writer, value_.days)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EventMonth)"
}
