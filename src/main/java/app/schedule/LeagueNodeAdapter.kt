/*
 * Reads a program's sport node in two passes over one JSON object: __typename first, then, after
 * rewinding, the full Sport2 field set through LeagueInfoAdapter. toJson writes __typename
 * followed by those fields in the same object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeagueNodeAdapter: Adapter<PlayerProgram.ProgramSport2> {
    private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProgram.ProgramSport2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    // LeagueInfoAdapter asserts its 18 required fields, so a node carrying only __typename fails
    // here before typename!! is checked.
    val sport = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)
    return PlayerProgram.ProgramSport2(
      __typename = typename!!,
      sport = sport
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayerProgram.ProgramSport2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
  }
}
