/*
 * Builds the sport entry of the active-brackets query in two passes over one object. The first
 * pass takes __typename; then, after rewind, LeagueInfoAdapter reads the same fields again to fill
 * the sport fragment. toJson writes __typename and then appends the fragment's fields to the same
 * object.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import app.schedule.LeagueInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShowTypenameAdapter : Adapter<GetActiveBracketsQuery.Sport> {
  private val FIELD_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetActiveBracketsQuery.Sport {
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    // rewind needs a reader that can replay the object, such as one buffered through obj(true). If
    // __typename was absent, typename!! below throws after this call returns.
    val sport = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)
    return GetActiveBracketsQuery.Sport(
      __typename = typename!!,
      sport = sport
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetActiveBracketsQuery.Sport
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
  }
}
