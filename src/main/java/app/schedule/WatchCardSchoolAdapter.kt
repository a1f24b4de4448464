/*
 * Reads and writes a watch card's school as its __typename plus a School fragment that
 * SchoolAdapter5 parses from the same JSON object, so the two parts share one object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A watch card school: __typename plus the School fragment that SchoolAdapter5 reads from the
 * same (buffered) object.
 */
object WatchCardSchoolAdapter : Adapter<WatchCard.School> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchCard.School {
    var __typename: String? = null
    // Reads __typename while selectName matches it; a duplicate key keeps the last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding to the object's start lets SchoolAdapter5 read every field, including any the loop
    // passed over.
    reader.rewind()
    val school = SchoolAdapter5.fromJson(reader, customScalarAdapters)
    // The !! throws when no __typename was present.
    return WatchCard.School(__typename = __typename!!, school = school)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchCard.School) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // SchoolAdapter5 writes the school's fields into the same object after __typename.
    SchoolAdapter5.toJson(writer, customScalarAdapters, value.school)
  }
}
