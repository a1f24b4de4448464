/*
 * Builds a ScoreBugEvent.Season from the adapter's own __typename field plus a season value that
 * SeasonAdapter2 parses from the same object after a rewind. When writing, SeasonAdapter2 appends
 * its fields after __typename in that object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelFragmentInfoAdapter : Adapter<ScoreBugEvent.Season>{
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreBugEvent.Season {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read again from the start of the same object.
    reader.rewind()
    // The rewind relies on a reader that can return to the object's start, such as the map-backed
    // reader that obj(true) supplies. __typename is required and fails at !! when absent.
    var season = SeasonAdapter2.fromJson(reader, customScalarAdapters)
    return ScoreBugEvent.Season(
      __typename = __typename!!,
      season = season
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScoreBugEvent.Season
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SeasonAdapter2.toJson(writer, customScalarAdapters, value.season)

  }
}
