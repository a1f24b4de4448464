/*
 * Converts AdParamsDto to and from JSON with Moshi's streaming API. Reading walks the object once
 * and matches each key against a two-entry options table. Unmatched keys are dropped, and absent
 * keys leave their field null. Writing always emits "schools" then "sports" through one shared
 * nullable string adapter.
 */
package com.belvavo.android.core_data.network.models.vods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AdParamsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdParamsDto>() {
  /**
   * Position matters: index 0 fills schools and index 1 fills sports in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("schools", "sports")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "schools")

  public override fun toString(): String = "GeneratedJsonAdapter(AdParamsDto)"

  public override fun fromJson(reader: JsonReader): AdParamsDto {
    var schools: String? = null
    var sports: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input such as {"sports":"x","extra":1}, sports becomes "x", extra is skipped and
      // schools stays null.
      when (reader.selectName(options)) {
        0 -> schools = nullableStringAdapter.fromJson(reader)
        1 -> sports = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdParamsDto(
        schools = schools,
        sports = sports
    )
  }

  /**
   * A null DTO throws here instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: AdParamsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schools")
    nullableStringAdapter.toJson(writer, value_.schools)
    writer.name("sports")
    nullableStringAdapter.toJson(writer, value_.sports)
    writer.endObject()
  }
}
