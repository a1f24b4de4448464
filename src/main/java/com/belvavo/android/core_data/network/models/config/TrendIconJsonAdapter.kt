/*
 * Converts a TrendIcon to and from a JSON object whose string keys "large", "medium" and "small"
 * are all required and non-null. fromJson accepts the keys in any order and stores each in a
 * nullable local. It skips unknown keys and checks for missing ones only after the closing brace.
 * toJson writes the three keys in a fixed order through the same String adapter.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendIconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrendIcon>() {
  /**
   * selectName returns the index of a matched name here (0, 1 or 2), which the when branches in
   * fromJson test, so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "small")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "largeIcon")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TrendIcon").append(')')
  }

  /**
   * A key that appears twice simply overwrites its local, so the last value wins.
   */
  override fun fromJson(reader: JsonReader): TrendIcon {
    var largeIcon: String? = null
    var mediumIcon: String? = null
    var smallIcon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once, naming both the property and the JSON key, rather
          // than being treated as absent.
          largeIcon = stringAdapter.fromJson(reader) ?: throw unexpectedNull("largeIcon",
              "large", reader)
        }
        1 -> {
          mediumIcon = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mediumIcon",
              "medium", reader)
        }
        2 -> {
          smallIcon = stringAdapter.fromJson(reader) ?: throw unexpectedNull("smallIcon", "small",
              reader)
        }
        -1 -> {
          // Both calls are needed to step past the unknown name and its whole value, including
          // nested objects, before the loop reads the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"large":"a","medium":"b"} gets through the loop but throws here for smallIcon.
    return TrendIcon(
        largeIcon = largeIcon ?: throw missingProperty("largeIcon", "large", reader),
        mediumIcon = mediumIcon ?: throw missingProperty("mediumIcon", "medium", reader),
        smallIcon = smallIcon ?: throw missingProperty("smallIcon", "small", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrendIcon?) {
    // Only a wrapper such as nullSafe() lets a null TrendIcon be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    stringAdapter.toJson(writer, value_.largeIcon)
    writer.name("medium")
    stringAdapter.toJson(writer, value_.mediumIcon)
    writer.name("small")
    stringAdapter.toJson(writer, value_.smallIcon)
    writer.endObject()
  }
}
