/*
 * Converts the universal search settings of the config query between JSON and
 * GetConfigQuery.UniversalSearch. It reads three optional string fields by name and writes them
 * back in a fixed order.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

internal object BrandCatalogAdapter : Adapter<GetConfigQuery.UniversalSearch> {
  private val FIELD_NAMES = listOf("brandId", "catalogId", "teamId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.UniversalSearch {
    var brandId: String? = null
    var catalogId: String? = null
    var teamId: String? = null
    // Fields can arrive in any order because selectName matches them by name. Any result other
    // than 0, 1 or 2 ends the loop. A field that never appears stays null, so a missing key and a
    // JSON null give the same value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> catalogId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetConfigQuery.UniversalSearch(
      brandId = brandId,
      catalogId = catalogId,
      teamId = teamId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetConfigQuery.UniversalSearch,
  ) {
    // All three names are always written, so a null property comes out as an explicit JSON null
    // rather than as an omitted key.
    writer.name("brandId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
    writer.name("catalogId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.catalogId)
    writer.name("teamId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
