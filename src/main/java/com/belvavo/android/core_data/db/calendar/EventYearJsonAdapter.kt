/*
 * Reads and writes an EventYear as a JSON object with required year and months keys, accepted in
 * any order, with other keys skipped. Output always lists year first, then months.
 */
package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventYearJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventYear>() {
  private val options: JsonReader.Options = JsonReader.Options.of("year", "months")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")

  /**
   * Resolved once when the adapter is built and reused for each EventYear read or written.
   */
  private val listOfEventMonthAdapter: JsonAdapter<List<EventMonth>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventMonth::class.java),
      emptySet(), "months")

  override fun fromJson(reader: JsonReader): EventYear {
    var year: Int? = null
    var months: List<EventMonth>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A non-integer year fails inside intAdapter before the null check is reached.
        0 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
            reader)
        1 -> months = listOfEventMonthAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("months", "months", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Years are not range-checked, so any Int, including zero or a negative value, is accepted.
    return EventYear(
        year = year ?: throw Util.missingProperty("year", "year", reader),
        months = months ?: throw Util.missingProperty("months", "months", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventYear?) {
    // Throws on null instead of writing JSON null; callers that need null go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    writer.name("months")
    listOfEventMonthAdapter.toJson(writer, value_.months)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EventYear)"
}
