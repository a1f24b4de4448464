/*
 * Moshi adapter that reads and writes a VodMetaTag as a JSON object with string fields vodId and
 * name. fromJson walks the object's keys, skips unknown ones, and builds the tag only when both
 * fields were found. toJson always writes both fields in a fixed order and refuses a null tag.
 */
package com.belvavo.android.core_data.db.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VodMetaTagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VodMetaTag>() {
  /**
   * Index order matters: selectName returns 0 for vodId and 1 for name, which the branches in
   * fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vodId", "name")

  /**
   * Both fields share this one String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "vodId")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("VodMetaTag").append(')') }

  override fun fromJson(reader: JsonReader): VodMetaTag {
    var vodId: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here rather than leaving the field unset; a repeated key
        // overwrites the earlier value.
        0 -> vodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vodId", "vodId",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty, so both fields are required.
    return VodMetaTag(
        vodId = vodId ?: throw Util.missingProperty("vodId", "vodId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VodMetaTag?) {
    // Callers needing null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vodId")
    stringAdapter.toJson(writer, value_.vodId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
