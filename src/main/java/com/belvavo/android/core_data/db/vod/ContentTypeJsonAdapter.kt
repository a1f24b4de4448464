/*
 * Reads and writes ContentType as a JSON object that holds one required string under type,
 * skipping any other keys when reading.
 */
package com.belvavo.android.core_data.db.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentType>() {
  private val options: Options = Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun toString(): String = "GeneratedJsonAdapter(" + "ContentType" + ")"

  public override fun fromJson(reader: JsonReader): ContentType {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for type throws at once through Util.unexpectedNull, and a repeated
        // type key keeps the last value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without a type key throws through Util.missingProperty, so no
    // ContentType is built with a null type.
    return ContentType(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContentType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // type is non-null by construction, so the non-null string adapter is used here.
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
