package app.graphql.adapters

import app.brackets.GetBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for Brackets response data in the GetBracketsQuery.
 * Handles serialization and deserialization of the Brackets object that contains
 * a list of bracket sections and a flag indicating if there are more pages.
 */
object BracketsPageAdapter : Adapter<GetBracketsQuery.Brackets> {
  /**
   * Branch 0 reads "brackets" and branch 1 reads "has_next_page", so positions and branches must
   * change together.
   */
  private val RESPONSE_NAMES = listOf("brackets", "has_next_page")

  /**
   * Deserializes a Brackets object from JSON.
   *
   * @param reader The JSON reader
   * @param customScalarAdapters Custom scalar adapters
   * @return Brackets object with populated sections and hasNextPage fields
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketsQuery.Brackets {
    var _brackets: kotlin.collections.List<GetBracketsQuery.Bracket>? = null
    var _hasNextPage: kotlin.Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _brackets = SectionAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // BooleanAdapter has no null case, so has_next_page must hold true or false.
        1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws if has_next_page was absent, while a missing brackets list just stays null.
    return GetBracketsQuery.Brackets(
      brackets = _brackets,
      has_next_page = _hasNextPage!!
    )
  }

  /**
   * Serializes a Brackets object to JSON.
   *
   * @param writer The JSON writer
   * @param customScalarAdapters Custom scalar adapters
   * @param value The Brackets object to serialize
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketsQuery.Brackets) {
    writer.name("brackets")
    // Each section goes through SectionAdapter2, and a null list becomes JSON null.
    SectionAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.brackets)
    writer.name("has_next_page")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
  }
}
