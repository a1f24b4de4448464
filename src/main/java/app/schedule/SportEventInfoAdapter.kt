/*
 * Maps Vod2.School from a response object. It reads __typename, rewinds, and lets SchoolAdapter5
 * parse the same object into the school field. Writing puts __typename first and then
 * SchoolAdapter5's fields.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportEventInfoAdapter : Adapter<Vod2.School> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.School {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment is read again from the start of the same object.
    reader.rewind()
    // The rewind needs a reader that can return to the object's start, as a buffered one from
    // obj(true) can. Without it, SchoolAdapter5 would start after the fields already consumed.
    var school = SchoolAdapter5.fromJson(reader, customScalarAdapters)

    // __typename is required, so its absence throws NullPointerException here.
    return Vod2.School(
      __typename = __typename!!,
      school = school
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Vod2.School
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SchoolAdapter5.toJson(writer, customScalarAdapters, value.school)

  }
}
