package app.graphql.adapters

import app.brackets.GetFavoriteEventQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the variables of GetFavoriteEventQuery
 *
 * Writes the single `id` variable. The variables are only ever written,
 * so reading them fails.
 */
object IdOnlyAdapter : Adapter<GetFavoriteEventQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFavoriteEventQuery {
    // These variables can only be written. Any attempt to read them back throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetFavoriteEventQuery,
  ) {
    // The caller must already have opened the enclosing object. Only the key and its value are
    // written here.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
