/*
 * Builds GetBracketsQuery.Sport from one JSON object read twice: once for its __typename and once
 * in full by LeagueInfoAdapter, whose result becomes the sport property. toJson writes the
 * typename and then LeagueInfoAdapter's fields into the same object.
 */
package app.graphql.adapters

import app.brackets.GetBracketsQuery
import app.schedule.LeagueInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypenameUserAdapter: Adapter<GetBracketsQuery.Sport> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketsQuery.Sport {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns to the object's start so LeagueInfoAdapter can read every field again; a
    // missing __typename still fails below when !! throws NullPointerException.
    reader.rewind()
    val onBracketgameData = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)
    return GetBracketsQuery.Sport(
      __typename = typename!!,
      sport = onBracketgameData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketsQuery.Sport) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
  }
}
