/*
 * Maps the OnEvent part of GetSportByIdQuery to and from a JSON object carrying a single required
 * "id" string. Opening and closing the object is left to the obj() wrapper that calls this
 * adapter.
 */
package app.graphql.adapters

import app.brackets.GetSportByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object NodeIdAdapter: Adapter<GetSportByIdQuery.OnEvent> {
  private val RESPONSE_NAMES = listOf(
    "id"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportByIdQuery.OnEvent {
    var id: String? = null
    // Index 0 is the only match; any other result from selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking "id" makes !! throw NullPointerException here.
    return GetSportByIdQuery.OnEvent(
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportByIdQuery.OnEvent) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
