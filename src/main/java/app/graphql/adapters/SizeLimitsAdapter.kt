/*
 * Converts four image strings, keyed tiny, small, medium and large, between JSON and
 * GetActiveBracketsQuery.Image1. All four are required.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SizeLimitsAdapter : Adapter<GetActiveBracketsQuery.Image1> {
  private val FIELD_NAMES = listOf("tiny", "small", "medium", "large")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Image1 {
    var tiny: String? = null
    var small: String? = null
    var medium: String? = null
    var large: String? = null
    // The loop accepts the four keys in any order, and a repeated key overwrites the earlier
    // value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> tiny = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any key is absent, its !! throws NullPointerException. A partial set therefore fails the
    // whole parse instead of giving a half-filled Image1.
    return GetActiveBracketsQuery.Image1(
      tiny = tiny!!,
      small = small!!,
      medium = medium!!,
      large = large!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetActiveBracketsQuery.Image1,
  ) {
    // Writing always emits all four keys, in size order from tiny to large.
    writer.name("tiny")
    StringAdapter.toJson(writer, customScalarAdapters, value.tiny)
    writer.name("small")
    StringAdapter.toJson(writer, customScalarAdapters, value.small)
    writer.name("medium")
    StringAdapter.toJson(writer, customScalarAdapters, value.medium)
    writer.name("large")
    StringAdapter.toJson(writer, customScalarAdapters, value.large)
  }
}
