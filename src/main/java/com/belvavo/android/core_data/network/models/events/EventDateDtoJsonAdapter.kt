/*
 * Reads and writes EventDateDto as a JSON object with the keys tbd, all_day, start_time and
 * end_time. One boolean adapter serves both flags and one nullable string adapter serves both
 * times. fromJson accepts keys in any order and skips unknown ones, and toJson writes all four
 * keys, including times that are null.
 */
package com.belvavo.android.core_data.network.models.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventDateDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventDateDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tbd", "all_day", "start_time",
      "end_time")

  /**
   * This one adapter is shared by tbd and all_day, and both are required and non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "tbd")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startTime")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EventDateDto").append(')') }

  override fun fromJson(reader: JsonReader): EventDateDto {
    var tbd: Boolean? = null
    var allDay: Boolean? = null
    var startTime: String? = null
    var endTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers follow the order of names in options: 0 is tbd, 1 is all_day, 2 is
      // start_time and 3 is end_time.
      when (reader.selectName(options)) {
        0 -> tbd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tbd", "tbd",
            reader)
        1 -> allDay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allDay",
            "all_day", reader)
        // A time may be JSON null or missing, and it stays null in both cases, whereas a flag
        // throws when it is null or missing.
        2 -> startTime = nullableStringAdapter.fromJson(reader)
        3 -> endTime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventDateDto(
        tbd = tbd ?: throw Util.missingProperty("tbd", "tbd", reader),
        allDay = allDay ?: throw Util.missingProperty("allDay", "all_day", reader),
        startTime = startTime,
        endTime = endTime
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: EventDateDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tbd")
    booleanAdapter.toJson(writer, value.tbd)
    writer.name("all_day")
    booleanAdapter.toJson(writer, value.allDay)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.endObject()
  }
}
