/*
 * Decodes the event of the event query. It picks up __typename, then rewinds so EventAdapter
 * parses the same object as the scores-event fragment. Only __typename is taken on the first pass,
 * and every other field is left to the fragment read. Writing emits the typename and then the
 * fragment's fields into the same object.
 */
package app.graphql.adapters

import app.brackets.GetEventQuery
import app.schedule.EventAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameValueAdapter : Adapter<GetEventQuery.Event> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery.Event {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val scoresEvent = EventAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! below throw a NullPointerException once EventAdapter has
    // returned.
    return GetEventQuery.Event(
      __typename = typename!!,
      scoresEvent = scoresEvent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery.Event) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EventAdapter.toJson(writer, customScalarAdapters, value.scoresEvent)
  }
}
