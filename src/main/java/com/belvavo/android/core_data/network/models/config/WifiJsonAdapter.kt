/*
 * Converts Wifi to and from a JSON object whose five keys match the property names exactly.
 * fromJson reads the keys in any order into nullable locals, skips unknown keys, and rejects
 * explicit nulls at once. It rejects missing keys only after the object closes. toJson writes all
 * five keys in a fixed order, using one Boolean adapter and one String adapter shared by the four
 * string fields.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WifiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Wifi>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson are numbered to match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "initial", "min",
      "max", "policy")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "initial")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Wifi").append(')')
  }

  /**
   * enabled is held as Boolean? so that a missing key is detected instead of silently becoming
   * false.
   */
  override fun fromJson(reader: JsonReader): Wifi {
    var enabled: Boolean? = null
    var initial: String? = null
    var min: String? = null
    var max: String? = null
    var policy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for any key throws unexpectedNull with the property and JSON key
          // names.
          enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled",
              reader)
        }
        1 -> {
          initial = stringAdapter.fromJson(reader) ?: throw unexpectedNull("initial",
              "initial", reader)
        }
        // min and max are kept as strings exactly as received, and nothing here checks that min is
        // not above max.
        2 -> min = stringAdapter.fromJson(reader) ?: throw unexpectedNull("min", "min", reader)
        3 -> max = stringAdapter.fromJson(reader) ?: throw unexpectedNull("max", "max", reader)
        4 -> {
          policy = stringAdapter.fromJson(reader) ?: throw unexpectedNull("policy", "policy", reader)
        }
        -1 -> {
          // The unknown name and its whole value are consumed so the loop can continue at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"enabled":true,"initial":"a","min":"b","max":"c"} passes the loop but throws
    // missingProperty for policy here.
    return Wifi(
        enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
        initial = initial ?: throw missingProperty("initial", "initial", reader),
        min = min ?: throw missingProperty("min", "min", reader),
        max = max ?: throw missingProperty("max", "max", reader),
        policy = policy ?: throw missingProperty("policy", "policy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Wifi?) {
    // A null Wifi can only be written through a wrapper such as nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("initial")
    stringAdapter.toJson(writer, value_.initial)
    writer.name("min")
    stringAdapter.toJson(writer, value_.min)
    writer.name("max")
    stringAdapter.toJson(writer, value_.max)
    writer.name("policy")
    stringAdapter.toJson(writer, value_.policy)
    writer.endObject()
  }
}
