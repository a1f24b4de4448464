/*
 * Handles EventEpg.Images. It reads __typename, rewinds, and lets ImagesAdapter parse the same
 * object into videoImage. Writing emits __typename and then ImagesAdapter's fields into one
 * object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImagesAdapter2 : Adapter<EventEpg.Images> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventEpg.Images {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read again from the start of the same object.
    reader.rewind()
    // ScheduleItemAdapter calls this adapter through obj(true), which buffers the object so that
    // the rewind above can reach its start again.
    var videoImage =  ImagesAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws NullPointerException here.
    return EventEpg.Images(
      __typename = __typename!!,
      videoImage = videoImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventEpg.Images
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImagesAdapter.toJson(writer, customScalarAdapters, value.videoImage)
  }
}
