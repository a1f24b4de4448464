/*
 * Decodes the playable video object in two reads. It takes its __typename, then hands the same
 * object, from the start, to VideoAdapter2 for the video fragment. VodAdapter wraps it in
 * obj(true), and that buffering is what lets rewind work. Writing puts the typename and the
 * fragment's fields into one object.
 */
package app.graphql.adapters

import app.brackets.GetPlayableVideoQuery
import app.schedule.VideoAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelTypenameAdapter2 : Adapter<GetPlayableVideoQuery.Vod> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayableVideoQuery.Vod {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val playerVideo = VideoAdapter2.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! below throw a NullPointerException, after VideoAdapter2
    // has already read the object.
    return GetPlayableVideoQuery.Vod(
      __typename = typename!!,
      playerVideo = playerVideo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayableVideoQuery.Vod) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VideoAdapter2.toJson(writer, customScalarAdapters, value.playerVideo)
  }
}
