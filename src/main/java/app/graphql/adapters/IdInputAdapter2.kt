/*
 * Writes the variables of GetPlayableVideoQuery, which here are just its id under the key "id".
 */
package app.graphql.adapters

import app.brackets.GetPlayableVideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object IdInputAdapter2: Adapter<GetPlayableVideoQuery> {
  /**
   * Reading is never valid for this adapter, so fromJson always throws IllegalStateException
   * instead of parsing anything.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayableVideoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayableVideoQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
