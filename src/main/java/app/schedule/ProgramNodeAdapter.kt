/*
 * Reads EventVod.Images in two passes over one JSON object. The first pass takes __typename, and
 * after a rewind ImagesAdapter reads the full object into videoImage. When writing, both are
 * emitted into the same object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramNodeAdapter : Adapter<EventVod.Images> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventVod.Images {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment's fields.
    reader.rewind()
    // rewind needs a reader that can go back to the start of the object. This adapter therefore
    // depends on being read through a buffering wrapper such as obj(true).
    val videoImage = ImagesAdapter.fromJson(reader, customScalarAdapters)

    return EventVod.Images(typename!!, videoImage)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventVod.Images) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImagesAdapter.toJson(writer, customScalarAdapters, value.videoImage)
  }
}
