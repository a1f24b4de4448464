/*
 * Converts EventLinks values to and from JSON objects with the keys school_id, type, title and
 * url, using Moshi's streaming reader and writer. fromJson scans the object once, matches each key
 * against a prebuilt options table and passes the value to a nullable int or string adapter taken
 * from the Moshi instance given to the constructor. Every property is nullable, so a missing or
 * null key leaves that property null instead of failing. toJson writes the four names in a fixed
 * order.
 */
package com.belvavo.android.core_data.network.models.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier", "unused",
  "UNCHECKED_CAST"
)
public class EventLinksJsonAdapter(moshi: Moshi) : JsonAdapter<EventLinks>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("school_id", "type", "title",
      "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "schoolId")

  /**
   * This single adapter serves type, title and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  public override fun toString(): String =
      buildString(32) { append("GeneratedJsonAdapter(").append("EventLinks").append(')') }

  public override fun fromJson(reader: JsonReader): EventLinks {
    var schoolId: Int? = null
    var type: String? = null
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> schoolId = nullableIntAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value unread and break the next hasNext and
          // selectName step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventLinks(
        schoolId = schoolId,
        type = type,
        title = title,
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventLinks?) {
    if (value_ == null) {
      // This adapter never writes null itself, so nullable callers must wrap it with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("school_id")
    nullableIntAdapter.toJson(writer, value_.schoolId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
