/*
 * Converts TrendingRankDto to and from JSON by hand with Moshi's streaming reader and writer.
 * Reading matches keys against a fixed options table and fills three local nullable ints. It then
 * builds the DTO once the object closes, so any absent key simply stays null. Writing emits the
 * same three keys in a fixed order through one shared nullable int adapter.
 */
package com.belvavo.android.core_data.network.models.trending

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TrendingRankDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrendingRankDto>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is short, 1 is medium, 2 is
   * long.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("short_rank", "medium_rank",
      "long_rank")

  /**
   * A single adapter serves all three fields, since each is a boxed nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shortRank")

  public override fun toString(): String = "GeneratedJsonAdapter(TrendingRankDto)"

  public override fun fromJson(reader: JsonReader): TrendingRankDto {
    var shortRank: Int? = null
    var mediumRank: Int? = null
    var longRank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> shortRank = nullableIntAdapter.fromJson(reader)
        1 -> mediumRank = nullableIntAdapter.fromJson(reader)
        2 -> longRank = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrendingRankDto(
        shortRank = shortRank,
        mediumRank = mediumRank,
        longRank = longRank
    )
  }

  /**
   * A null DTO is rejected here rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: TrendingRankDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written even when their values are null, and each null is handed to the
    // int adapter.
    writer.beginObject()
    writer.name("short_rank")
    nullableIntAdapter.toJson(writer, value_.shortRank)
    writer.name("medium_rank")
    nullableIntAdapter.toJson(writer, value_.mediumRank)
    writer.name("long_rank")
    nullableIntAdapter.toJson(writer, value_.longRank)
    writer.endObject()
  }
}
