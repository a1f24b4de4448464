/*
 * Reads a school entry as VODEventInfo.School by taking __typename, rewinding to the object's
 * start and letting TeamAdapter2 read the school fields from the same object. toJson writes
 * __typename and then TeamAdapter2's fields into one object. EventSummaryAdapter wraps this
 * adapter with obj(true), so the rewind has a buffered object to return to.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SchoolRefAdapter : Adapter<VODEventInfo.School> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VODEventInfo.School {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The school fields are read again from the start of the same object.
    reader.rewind()
    val detailsSchool = TeamAdapter2.fromJson(reader, customScalarAdapters)

    // A school object without __typename makes the !! throw NullPointerException.
    return VODEventInfo.School(__typename!!, detailsSchool)
  }

    override fun toJson(writer : JsonWriter , customScalarAdapters : CustomScalarAdapters , value : VODEventInfo.School ){
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TeamAdapter2.toJson(writer, customScalarAdapters, value.detailsSchool)
    }
}
