/*
 * Reads and writes the root data of the playable-video query. Its only field is the nullable vod
 * object, which ChannelTypenameAdapter2 decodes.
 */
package app.graphql.adapters

import app.brackets.GetPlayableVideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VodAdapter : Adapter<GetPlayableVideoQuery.Data> {
  private val RESPONSE_NAMES = listOf("vod")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayableVideoQuery.Data {
    var vod: GetPlayableVideoQuery.Vod? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the vod object so ChannelTypenameAdapter2 can rewind it and read it
        // twice. JSON null or a missing key leaves vod null.
        0 -> vod = ChannelTypenameAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPlayableVideoQuery.Data(vod)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayableVideoQuery.Data) {
    writer.name("vod")
    // A null vod is written as JSON null under the vod key.
    ChannelTypenameAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.vod)
  }
}
