/*
 * Reads and writes SearchVideosQuery.VodImages as a __typename plus the fragment data that
 * ImagesAdapter stores in videoImage. fromJson takes __typename on a first pass, rewinds the
 * reader to the start of the same object, and lets ImagesAdapter read it again.
 */
package app.graphql.adapters

import app.brackets.SearchVideosQuery.VodImages
import app.schedule.ImagesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RankWrapperAdapter : Adapter<VodImages> {
  fun writeRankWrapper(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VodImages
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ImagesAdapter writes its fields flat into the current object after __typename, so the output
    // gains no extra level of nesting.
    ImagesAdapter.toJson(writer, customScalarAdapters, value.videoImage)
  }

  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodImages {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val videoImage = ImagesAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if the object had no __typename key.
    return VodImages(
      __typename = typename!!,
      videoImage = videoImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VodImages
  ) {
    writeRankWrapper(writer, customScalarAdapters, value)
  }
}
