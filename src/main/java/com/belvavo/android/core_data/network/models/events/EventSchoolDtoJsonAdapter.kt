/*
 * Reads and writes EventSchoolDto as a JSON object with the keys id and home_team, using primitive
 * int and boolean adapters from the given Moshi instance. Both properties are required. fromJson
 * keeps them in nullable locals while it scans, throws if an adapter gives back null for a present
 * key, and after endObject throws if either key never appeared. Unknown keys are skipped. toJson
 * writes both keys in a fixed order.
 */
package com.belvavo.android.core_data.network.models.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier", "unused",
  "UNCHECKED_CAST"
)
public class EventSchoolDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventSchoolDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "home_team")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "homeTeam")

  public override fun toString(): String =
      buildString(36) { append("GeneratedJsonAdapter(").append("EventSchoolDto").append(')') }

  public override fun fromJson(reader: JsonReader): EventSchoolDto {
    // Null here means the key has not been seen yet, which the checks after the loop rely on.
    var id: Int? = null
    var homeTeam: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // This throws right away and names both the property and the JSON key, so the error can
          // be told apart from a missing key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          homeTeam = booleanAdapter.fromJson(reader)
          if (homeTeam == null) {
            throw Util.unexpectedNull("homeTeam", "home_team", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id": 7} gets through the loop, but homeTeam is still null and missingProperty
    // is thrown for home_team.
    return EventSchoolDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        homeTeam = homeTeam ?: throw Util.missingProperty("homeTeam", "home_team", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventSchoolDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("home_team")
    booleanAdapter.toJson(writer, value_.homeTeam)
    writer.endObject()
  }
}
