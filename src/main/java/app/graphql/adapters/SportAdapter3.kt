/*
 * Reads a GetP12Sports sport as its __typename plus the LeagueInfo fragment of the same object.
 * fromJson collects __typename, rewinds, and lets LeagueInfoAdapter read the whole object again.
 * toJson writes __typename and then the fragment's fields at the same level.
 */
package app.graphql.adapters

import app.brackets.GetP12SportsQuery
import app.schedule.LeagueInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportAdapter3 : Adapter<GetP12SportsQuery.Sport> {
  private val FIELD_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetP12SportsQuery.Sport {
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val sport = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required. If it never arrived, !! throws NullPointerException and no Sport is
    // built.
    return GetP12SportsQuery.Sport(
      __typename = typename!!,
      sport = sport
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetP12SportsQuery.Sport
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename in the same object, matching how fromJson read both
    // from one object.
    LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
  }
}
