/*
 * Maps TrendingSettings to and from a JSON object with five snake_case keys. fromJson stores each
 * recognised key in a nullable local and skips unknown keys. After the closing brace it builds the
 * object, failing if any of the four required keys is absent. The icon goes to the TrendIcon
 * adapter that Moshi supplies, the three counts share one Int adapter, and rank length uses a
 * String adapter. toJson writes all five keys in a fixed order.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendingSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrendingSettings>() {
  /**
   * Indexes 0 to 4 from selectName match the when branches in fromJson, so this order and those
   * branch numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon",
      "default_icon_short_vod_count", "default_icon_medium_vod_count",
      "default_icon_long_vod_count", "default_rank_length")

  /**
   * The adapter's type is nullable, so "icon": null is accepted, unlike every other key in this
   * object.
   */
  private val nullableTrendIconAdapter: JsonAdapter<TrendIcon?> = moshi.adapter(TrendIcon::class.java,
      emptySet(), "trendIcon")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "shortVod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rankLength")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TrendingSettings").append(')')
  }

  override fun fromJson(reader: JsonReader): TrendingSettings {
    var trendIcon: TrendIcon? = null
    // The counts are kept as Int? so that an absent key can be told apart from a real 0 when
    // building the result.
    var shortVod: Int? = null
    var mediumVod: Int? = null
    var longVod: Int? = null
    var rankLength: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent "icon" key both leave trendIcon null, and neither raises an
        // error.
        0 -> trendIcon = nullableTrendIconAdapter.fromJson(reader)
        1 -> {
          // An explicit null for a count fails here, while a missing count key fails later in the
          // constructor call.
          shortVod = intAdapter.fromJson(reader) ?: throw unexpectedNull("shortVod",
              "default_icon_short_vod_count", reader)
        }
        2 -> {
          mediumVod = intAdapter.fromJson(reader) ?: throw unexpectedNull("mediumVod",
              "default_icon_medium_vod_count", reader)
        }
        3 -> {
          longVod = intAdapter.fromJson(reader) ?: throw unexpectedNull("longVod",
              "default_icon_long_vod_count", reader)
        }
        4 -> {
          rankLength = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rankLength",
              "default_rank_length", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with "icon": null and the three counts but no "default_rank_length"
    // throws missingProperty for rankLength here.
    return TrendingSettings(
        trendIcon = trendIcon,
        shortVod = shortVod ?: throw missingProperty("shortVod",
            "default_icon_short_vod_count", reader),
        mediumVod = mediumVod ?: throw missingProperty("mediumVod",
            "default_icon_medium_vod_count", reader),
        longVod = longVod ?: throw missingProperty("longVod",
            "default_icon_long_vod_count", reader),
        rankLength = rankLength ?: throw missingProperty("rankLength",
            "default_rank_length", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrendingSettings?) {
    // Writing a null TrendingSettings needs a wrapper such as nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    // The icon key is written even when trendIcon is null, and the icon adapter decides what value
    // follows.
    nullableTrendIconAdapter.toJson(writer, value_.trendIcon)
    writer.name("default_icon_short_vod_count")
    intAdapter.toJson(writer, value_.shortVod)
    writer.name("default_icon_medium_vod_count")
    intAdapter.toJson(writer, value_.mediumVod)
    writer.name("default_icon_long_vod_count")
    intAdapter.toJson(writer, value_.longVod)
    writer.name("default_rank_length")
    stringAdapter.toJson(writer, value_.rankLength)
    writer.endObject()
  }
}
