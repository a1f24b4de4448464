/*
 * Converts the GetSports response data between JSON and GetSportsQuery.Data, whose single field
 * sports is decoded by SportsFilterAdapter.
 */
package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for GetSports wrapper
 */
object SportsListAdapter : Adapter<GetSportsQuery.Data> {
  private val RESPONSE_NAMES = listOf("sports")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportsQuery.Data {
    var sports: GetSportsQuery.Sports? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null, and an absent key also leaves the local null, so
        // in either case Data is built with sports set to null.
        0 -> sports = SportsFilterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSportsQuery.Data(
      sports = sports,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSportsQuery.Data,
  ) {
    writer.name("sports")
    // A null sports value is written as JSON null under the same key.
    SportsFilterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sports)
  }
}
