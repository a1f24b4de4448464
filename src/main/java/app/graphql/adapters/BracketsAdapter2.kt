/*
 * Maps the top-level data object of the brackets query, whose only field, brackets, is delegated
 * to BracketsPageAdapter. A missing or null brackets key yields Data with brackets = null, and
 * toJson always writes the key, null or not.
 */
package app.graphql.adapters

import app.brackets.GetBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BracketsAdapter2 : Adapter<GetBracketsQuery.Data> {
  private val FIELD_NAMES = listOf("brackets")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketsQuery.Data {
    var brackets: GetBracketsQuery.Brackets? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() handles the nested object's braces. nullable() passes a JSON null through as null
        // without calling BracketsPageAdapter.
        0 -> brackets = BracketsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetBracketsQuery.Data(
      brackets = brackets
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketsQuery.Data) {
    writer.name("brackets")
    BracketsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brackets)
  }
}
