/*
 * Reads and writes EventVenueDto as a JSON object keyed by snake_case names, using Moshi's
 * streaming reader and writer. fromJson scans the object once. It routes each known key by its
 * options index either to a nullable string adapter, for the eight address fields, or to a
 * primitive boolean adapter, for the two flags. Unknown keys are skipped. The strings may be
 * missing or null. The flags must be present and non-null, and the adapter throws otherwise.
 * toJson writes all ten names in the same order as the options list.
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
public class EventVenueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventVenueDto>() {
  /**
   * Each name's position is the index selectName returns, so the order must stay in step with the
   * when branches 0 to 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "address_1", "address_2",
      "city", "state", "ap_state", "country", "postal_code", "neutral_site", "multiple_locations")

  /**
   * One instance is shared by all eight string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Shared by neutral_site and multiple_locations.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "neutralSite")

  public override fun toString(): String =
      buildString(35) { append("GeneratedJsonAdapter(").append("EventVenueDto").append(')') }

  public override fun fromJson(reader: JsonReader): EventVenueDto {
    var name: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var apState: String? = null
    var country: String? = null
    var postalCode: String? = null
    // The two flags start as null to mark them as not seen, which the checks after the loop rely
    // on.
    var neutralSite: Boolean? = null
    var multipleLocations: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> address1 = nullableStringAdapter.fromJson(reader)
        2 -> address2 = nullableStringAdapter.fromJson(reader)
        3 -> city = nullableStringAdapter.fromJson(reader)
        4 -> state = nullableStringAdapter.fromJson(reader)
        5 -> apState = nullableStringAdapter.fromJson(reader)
        6 -> country = nullableStringAdapter.fromJson(reader)
        7 -> postalCode = nullableStringAdapter.fromJson(reader)
        // A present key whose adapter gives back null fails here, naming the property and its JSON
        // key.
        8 -> {
          neutralSite = booleanAdapter.fromJson(reader)
          if (neutralSite == null) {
            throw Util.unexpectedNull("neutralSite", "neutral_site", reader)
          }
        }
        9 -> {
          multipleLocations = booleanAdapter.fromJson(reader)
          if (multipleLocations == null) {
            throw Util.unexpectedNull("multipleLocations", "multiple_locations", reader)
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
    // For example, {"city": "X", "neutral_site": false} builds with every other string null.
    // multipleLocations is still null, though, so missingProperty is thrown for
    // multiple_locations.
    return EventVenueDto(
        name = name,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        apState = apState,
        country = country,
        postalCode = postalCode,
        neutralSite = neutralSite ?: throw Util.missingProperty("neutralSite", "neutral_site",
            reader),
        multipleLocations = multipleLocations ?: throw
            Util.missingProperty("multipleLocations", "multiple_locations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventVenueDto?) {
    // The adapter does not write null itself, so nullable callers need nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order in the output follows these calls, not the order the input came in.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("address_1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address_2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("ap_state")
    nullableStringAdapter.toJson(writer, value_.apState)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("neutral_site")
    booleanAdapter.toJson(writer, value_.neutralSite)
    writer.name("multiple_locations")
    booleanAdapter.toJson(writer, value_.multipleLocations)
    writer.endObject()
  }
}
