/*
 * Reads and writes a navigation image that holds two nullable strings, small and large.
 */
package app.graphql.adapters

import app.brackets.GetBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SmallLargeAdapter : Adapter<GetBracketsQuery.Navigation_image> {
  private val RESPONSE_NAMES = listOf("small", "large")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketsQuery.Navigation_image {
    var small: String? = null
    var large: String? = null
    while (true) {
      // The index follows RESPONSE_NAMES, so 0 is small and 1 is large in whatever order the keys
      // arrive. For {"large":"b","small":"a"} the result is small a and large b, and a key that
      // never appears stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> small = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetBracketsQuery.Navigation_image(small, large)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketsQuery.Navigation_image) {
    // Both keys are always written, small first, with JSON null for a missing value.
    writer.name("small")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.small)
    writer.name("large")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
  }
}
