/*
 * Converts a bracket pool between JSON and GetActiveBracketsQuery.BracketPool, and hands each
 * entry of its bracketSchools list to BracketSchoolAdapter. Both fields are nullable, so a pool
 * still decodes when either key is absent.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for GetActiveBrackets BracketPool
 */
object BracketGroupAdapter : Adapter<GetActiveBracketsQuery.BracketPool> {
  /**
   * Positions in this list are the indices selectName returns, so they must stay aligned with the
   * when branches: "name" is 0 and "bracketSchools" is 1.
   */
  private val RESPONSE_NAMES = listOf("name", "bracketSchools")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.BracketPool {
    var name: String? = null
    var bracketSchools: List<GetActiveBracketsQuery.BracketSchool>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes each school object, list() walks the array, and nullable() turns
        // a JSON null into null.
        1 -> bracketSchools = BracketSchoolAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetActiveBracketsQuery.BracketPool(
      name = name,
      bracketSchools = bracketSchools,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetActiveBracketsQuery.BracketPool,
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("bracketSchools")
    BracketSchoolAdapter.obj().list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.bracketSchools,
    )
  }
}
