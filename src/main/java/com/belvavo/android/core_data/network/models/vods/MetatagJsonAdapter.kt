/*
 * Converts Metatag to and from JSON with Moshi's streaming API, enforcing that "name" is present
 * and non-null. Unknown keys are skipped while reading. A null or absent name fails parsing
 * instead of producing a Metatag with no name.
 */
package com.belvavo.android.core_data.network.models.vods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class MetatagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Metatag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = "GeneratedJsonAdapter(Metatag)"

  public override fun fromJson(reader: JsonReader): Metatag {
    // This local variable is nullable only so that an absent key can be detected once the object
    // has been read.
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "name" fails immediately with an unexpected-null error.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Metatag(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Writing requires a non-null Metatag, and it always emits exactly one key, "name".
   */
  public override fun toJson(writer: JsonWriter, value_: Metatag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
