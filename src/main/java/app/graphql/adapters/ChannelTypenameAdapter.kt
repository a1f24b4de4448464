/*
 * Reads an epg entry in two passes over one object. The first pass takes only __typename; after
 * rewinding to the object's start, EventAdapter3 reads the same fields again to build the
 * playerProgram fragment. toJson writes __typename and then lets EventAdapter3 add its fields into
 * the same open object, with no name or braces of its own.
 */
package app.graphql.adapters

import app.brackets.GetPlayableProgramQuery
import app.schedule.EventAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelTypenameAdapter :
    Adapter<GetPlayableProgramQuery.Epg> {
  private val FIELD_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetPlayableProgramQuery.Epg {
    var typename: String? = null
    // The rewind below needs a reader that can replay the object, which EpgAdapter supplies by
    // wrapping this adapter with obj(true).
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val playerProgram = EventAdapter3.fromJson(reader, customScalarAdapters)
    // typename!! throws if the object had no __typename, so that key is required.
    return GetPlayableProgramQuery.Epg(
      __typename = typename!!,
      playerProgram = playerProgram
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPlayableProgramQuery.Epg
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EventAdapter3.toJson(writer, customScalarAdapters, value.playerProgram)
  }
}
