/*
 * Reads an EventDate node in two passes over one JSON object: first its __typename, then, after
 * rewinding, the date fields through EventTimesAdapter. Writing emits both sets flat into the same
 * object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventNodeAdapter2: Adapter<ScoreBugEvent.EventDate> {
    private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreBugEvent.EventDate {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    // The first loop consumed the object's names, so without the rewind above this pass would find
    // nothing and throw on its required tbd field.
    val eventDate = EventTimesAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw a NullPointerException.
    return ScoreBugEvent.EventDate(
      __typename = typename!!,
      eventDate = eventDate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScoreBugEvent.EventDate
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EventTimesAdapter.toJson(writer, customScalarAdapters, value.eventDate)
  }
}
