/*
 * Maps the OnBracket part of GetSportByIdQuery to and from a JSON object holding one required "id"
 * string. The caller's obj() wrapper opens and closes the object around these field reads and
 * writes.
 */
package app.graphql.adapters

import app.brackets.GetSportByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ItemIdAdapter: Adapter<GetSportByIdQuery.OnBracket> {
  private val RESPONSE_NAMES = listOf(
    "id"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportByIdQuery.OnBracket {
    var id: String? = null
    // Only "id" is selected; the loop breaks as soon as selectName returns any index other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no "id" key arrived, !! throws NullPointerException.
    return GetSportByIdQuery.OnBracket(
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportByIdQuery.OnBracket) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
