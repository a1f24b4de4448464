/*
 * Reads and writes ShowDto as a JSON object with description, id, name and url keys. fromJson
 * collects each field into a nullable local and skips unknown keys. It constructs ShowDto only
 * after endObject and throws if any of the four fields is absent or null. toJson writes all four
 * keys in a fixed order and uses one shared String adapter for the three text fields.
 */
package com.belvavo.android.core_data.network.models.shows

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ShowDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShowDto>() {
  /**
   * Option indexes 0 to 3 map to description, id, name and url in this order, matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "name", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The capacity of 29 equals the length of GeneratedJsonAdapter(ShowDto).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ShowDto").append(')') }

  override fun fromJson(reader: JsonReader): ShowDto {
    var description: String? = null
    var id: Int? = null
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object such as {"id":3,"name":"a","url":"u"} has no description, so
    // missingProperty throws here even though the other three fields were read.
    return ShowDto(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: ShowDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, dto.description)
    writer.name("id")
    intAdapter.toJson(writer, dto.id)
    writer.name("name")
    stringAdapter.toJson(writer, dto.name)
    writer.name("url")
    stringAdapter.toJson(writer, dto.url)
    writer.endObject()
  }
}
