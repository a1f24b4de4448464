/*
 * Reads and writes the top-level data of GetRelatedVideosQuery, whose single field "vods" is
 * handed to VodListAdapter2 wrapped in obj() and nullable().
 */
package app.graphql.adapters

import app.brackets.GetRelatedVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VodsAdapter2: Adapter<GetRelatedVideosQuery.Data> {
  private val RESPONSE_NAMES = listOf(
    "vods"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRelatedVideosQuery.Data {
    var vods: GetRelatedVideosQuery.Vods? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> vods = VodListAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // vods is optional: a missing key or a JSON null both leave it null, and there is no !! check.
    return GetRelatedVideosQuery.Data(
      vods = vods
    )
  }

  /**
   * The "vods" key is written even when the value is null, in which case JSON null is emitted.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRelatedVideosQuery.Data) {
    writer.name("vods")
    VodListAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.vods)
  }
}
