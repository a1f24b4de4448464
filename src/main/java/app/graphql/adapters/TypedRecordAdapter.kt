/*
 * Reads and writes a Vod response as a __typename string plus a video fragment that VideoAdapter3
 * parses from the same JSON object. fromJson reads the object twice: first to pick out __typename,
 * then, after a rewind, in full by VideoAdapter3.
 */
package app.graphql.adapters

import app.brackets.GetDisplayVideosQuery
import app.schedule.VideoAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for VodItem used by GetDisplayVideosQuery.
 *
 * The VodItem object contains video information and its type discriminator.
 */
object TypedRecordAdapter : Adapter<GetDisplayVideosQuery.Vod> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDisplayVideosQuery.Vod {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without the rewind, VideoAdapter3 would start where the first loop stopped and would miss
    // fields already consumed.
    reader.rewind() // re-read the object for the fragment fields
    
    val vod = VideoAdapter3.fromJson(reader, customScalarAdapters)

    // A response without __typename throws a NullPointerException here.
    return GetDisplayVideosQuery.Vod(
      _typename!!,
      vod
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDisplayVideosQuery.Vod) {
    writer.name("__typename")
    // __typename comes first. writeVideo then adds the fragment's fields at the same level, not
    // under a nested key.
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Flatten the video fragment
    VideoAdapter3.writeVideo(writer, customScalarAdapters, value.vod)
  }
}
