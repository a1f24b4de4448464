/*
 * Converts PlayerVideo.Images to and from JSON by pairing its __typename with the image data that
 * ImagesAdapter reads from the same object after a rewind. toJson writes no object delimiters of
 * its own, so __typename and ImagesAdapter's output end up side by side in whatever object the
 * caller opened.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportRefAdapter : Adapter<PlayerVideo.Images> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerVideo.Images {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The image fields are read again from the start of the same object.
    reader.rewind()
    val videoImage = ImagesAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes the !! throw NullPointerException.
    return PlayerVideo.Images(__typename!!, videoImage)
  }
  override fun toJson(writer : JsonWriter , customScalarAdapters : CustomScalarAdapters , value : PlayerVideo.Images){
    writer.name("__typename")
    StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
    ImagesAdapter.toJson(writer,customScalarAdapters,value.videoImage)
  }
}
