/*
 * Converts EventEpg.School to and from JSON in two passes: __typename is read first, then the
 * reader is rewound so SchoolAdapter3 reads the same object into eventSchool.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SchoolAdapter : Adapter<EventEpg.School> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventEpg.School {
    var typename: String? = null
    // Stops at the first name not in RESPONSE_NAMES, leaving other fields for SchoolAdapter3's
    // pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val eventSchool = SchoolAdapter3.fromJson(reader, customScalarAdapters)
    // The !! throws if no __typename was read.
    return EventEpg.School(__typename = typename!!, eventSchool = eventSchool)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      EventEpg.School) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so SchoolAdapter3's fields go into the same object
    // beside __typename.
    SchoolAdapter3.toJson(writer, customScalarAdapters, value.eventSchool)
  }
}
