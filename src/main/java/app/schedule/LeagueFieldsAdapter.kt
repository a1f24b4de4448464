/*
 * Reads a Vod2.Images1 node in two passes over one JSON object: its __typename, then, after
 * rewinding, the image fields through ImagesAdapter, which fill videoImage. Writing puts
 * __typename and those fields side by side in the same object. LeagueSummaryFieldsAdapter follows
 * the same steps for Vod2.Images2.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeagueFieldsAdapter: Adapter<Vod2.Images1> {
    private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.Images1 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    // The reader must support rewind. A missing __typename makes typename!! throw after this call
    // returns.
    val videoImage = ImagesAdapter.fromJson(reader, customScalarAdapters)
    return Vod2.Images1(
      __typename = typename!!,
      videoImage = videoImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Vod2.Images1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImagesAdapter.toJson(writer, customScalarAdapters, value.videoImage)
  }
}
