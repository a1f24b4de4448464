/*
 * Reads and writes ScoresEvent.Sport, which pairs a __typename string with fragment data handled
 * by LeagueInfoAdapter. The reader passes over the object twice: first for __typename, then again
 * after rewind for the fragment's own fields.
 */
package app.graphql.adapters

import app.schedule.LeagueInfoAdapter
import app.schedule.ScoresEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeWrapperAdapter : Adapter<ScoresEvent.Sport> {
  fun writeNodeWrapper(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScoresEvent.Sport
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields go into the same object right after __typename, not under a key of their
    // own.
    LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
  }

  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoresEvent.Sport {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    // Because of the rewind, LeagueInfoAdapter starts again from the first key of the object.
    val sport = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)
    return ScoresEvent.Sport(
      __typename = typename!!,
      sport = sport
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ScoresEvent.Sport) {
    writeNodeWrapper(writer, customScalarAdapters, value)
  }
}
