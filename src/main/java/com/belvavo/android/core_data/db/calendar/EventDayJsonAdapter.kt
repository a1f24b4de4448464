/*
 * Reads and writes an EventDay as a JSON object whose day and hasEvent keys are both required, in
 * any order, with other keys ignored. Writing always emits day, then hasEvent.
 */
package com.belvavo.android.core_data.db.calendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventDayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventDay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "hasEvent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "day")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasEvent")

  override fun fromJson(reader: JsonReader): EventDay {
    var day: Int? = null
    var hasEvent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is day and 1 is hasEvent, in the order given to Options.of; -1 is any other key.
      when (reader.selectName(options)) {
        0 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
            reader)
        1 -> hasEvent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasEvent",
            "hasEvent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, even a nested object or array, so the loop resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here with its name, while a present JSON null already failed in the
    // loop.
    return EventDay(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        hasEvent = hasEvent ?: throw Util.missingProperty("hasEvent", "hasEvent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventDay?) {
    // A null EventDay is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("hasEvent")
    booleanAdapter.toJson(writer, value_.hasEvent)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EventDay)"
}
