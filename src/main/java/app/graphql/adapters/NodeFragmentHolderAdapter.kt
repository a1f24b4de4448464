/*
 * Reads a sport object of the bracket query in two passes. The first pass takes its __typename,
 * and the second reads the whole object again through LeagueInfoAdapter after a rewind. Both
 * results are combined into GetBracketQuery.Sport.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import app.schedule.LeagueInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NodeFragmentHolderAdapter : Adapter<GetBracketQuery.Sport> {
  private val FIELD_NAMES = listOf("__typename")

  /**
   * rewind needs a reader that can go back to the object's start, such as the buffered reader that
   * obj(true) creates. The caller must therefore wrap this adapter that way.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Sport {
    var __typename: String? = null
    // The loop only picks out __typename. The rewind below lets the fragment adapter see every
    // key, wherever this loop stopped.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val leagueInfo = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes !! throw NullPointerException.
    return GetBracketQuery.Sport(__typename!!, leagueInfo)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBracketQuery.Sport,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No new object is begun here, so LeagueInfoAdapter writes its fields into the same JSON
    // object, right after __typename.
    LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
  }
}
