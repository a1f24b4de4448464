/*
 * Converts PlayerVideo.Event to and from JSON, pairing its __typename with fields that
 * EventAdapter5 reads into scoreBugEvent. Parsing takes two passes over one object, so the reader
 * must support rewind; writing puts __typename first, then lets EventAdapter5 add its fields to
 * the same object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportAdapter : Adapter<PlayerVideo.Event> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerVideo.Event {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val scoreBugEvent = EventAdapter5.fromJson(reader, customScalarAdapters)
    // The !! throws if the first pass read no __typename.
    return PlayerVideo.Event(__typename = typename!!, scoreBugEvent = scoreBugEvent)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      PlayerVideo.Event) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EventAdapter5.toJson(writer, customScalarAdapters, value.scoreBugEvent)
  }
}
