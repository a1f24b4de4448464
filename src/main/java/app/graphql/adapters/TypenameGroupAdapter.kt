/*
 * Reads a GetEventQuery.Vod by taking its __typename first and then handing the same object again
 * to VideoAdapter4, whose result becomes eventVod. toJson writes the typename and lets
 * VideoAdapter4 add its own fields into the same object.
 */
package app.graphql.adapters

import app.brackets.GetEventQuery
import app.schedule.VideoAdapter4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypenameGroupAdapter: Adapter<GetEventQuery.Vod> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery.Vod {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The selectName loop has already moved past the object's names, so rewind returns to its
    // start; without it VideoAdapter4 would find no fields left to read.
    reader.rewind()
    val onEnoceanVideo = VideoAdapter4.fromJson(reader, customScalarAdapters)
    return GetEventQuery.Vod(
      __typename = typename!!,
      eventVod = onEnoceanVideo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery.Vod) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VideoAdapter4.toJson(writer, customScalarAdapters, value.eventVod)
  }
}
