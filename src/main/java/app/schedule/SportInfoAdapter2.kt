/*
 * Builds PlayerVideo.Captions from one object in two passes: first the __typename field, then,
 * after rewinding, CaptionUrlsAdapter reads the whole object again to produce videoCaptions.
 * toJson mirrors this by writing __typename and then the caption fields into the same object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportInfoAdapter2 : Adapter<PlayerVideo.Captions> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerVideo.Captions {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read again from the start of the same object.
    reader.rewind()
    // Without the rewind, CaptionUrlsAdapter would begin after the keys already consumed and could
    // miss them. The reader must support returning to the object's start.
    var videoCaptions =  CaptionUrlsAdapter.fromJson(reader, customScalarAdapters)
    // The !! makes __typename mandatory.
    return PlayerVideo.Captions(
      __typename = __typename!!,
      videoCaptions = videoCaptions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayerVideo.Captions
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CaptionUrlsAdapter.toJson(writer, customScalarAdapters, value.videoCaptions)
  }
}
