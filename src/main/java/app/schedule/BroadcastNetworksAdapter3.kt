/*
 * Maps a BroadcastInfo to and from the fields of one JSON object whose only known key is
 * broadcastNetworks, a nullable list of objects that ConferenceAdapter reads and writes. Neither
 * method opens or closes the object, so the caller must already be inside it.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BroadcastNetworksAdapter3: Adapter<FavoriteEventFragment.BroadcastInfo> {
    private val RESPONSE_NAMES = listOf("broadcastNetworks")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteEventFragment.BroadcastInfo {
    var broadcastNetworks: List<FavoriteEventFragment.BroadcastNetwork>? = null
    while (true) {
      // The loop ends once selectName returns no listed index. If broadcastNetworks never appears,
      // the result keeps null, and a repeated key keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> broadcastNetworks = ConferenceAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FavoriteEventFragment.BroadcastInfo(
      broadcastNetworks = broadcastNetworks
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoriteEventFragment.BroadcastInfo
  ) {
    writer.name("broadcastNetworks")
    ConferenceAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.broadcastNetworks)
  }
}
