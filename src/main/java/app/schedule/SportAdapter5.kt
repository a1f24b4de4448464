/*
 * Reads and writes a score bug event's sport as its __typename plus a Sport fragment that
 * LeagueInfoAdapter parses from the same JSON object, so both parts come from one pass over one
 * object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A ScoreBugEvent's sport: __typename plus the Sport fragment that LeagueInfoAdapter reads from the
 * same (buffered) object.
 */
object SportAdapter5 : Adapter<ScoreBugEvent.Sport> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreBugEvent.Sport {
    var __typename: String? = null
    // Reads __typename while selectName matches it; a repeated key leaves the last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding to the object's start lets LeagueInfoAdapter see every field, including any the
    // loop passed.
    reader.rewind()
    val sport = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws when __typename was absent, failing the read.
    return ScoreBugEvent.Sport(__typename = __typename!!, sport = sport)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoreBugEvent.Sport) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // LeagueInfoAdapter writes its fields into the same object after __typename.
    LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
  }
}
