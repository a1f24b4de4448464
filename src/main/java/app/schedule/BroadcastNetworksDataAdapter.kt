/*
 * Reads and writes the broadcastInfo object of VODEventInfo, whose only field is an optional list
 * of broadcast networks, with each element handled by BroadcastNetworkAdapter.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BroadcastNetworksDataAdapter : Adapter<VODEventInfo.BroadcastInfo> {
  private val RESPONSE_NAMES = listOf("broadcastNetworks")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VODEventInfo.BroadcastInfo {
    var id: List<VODEventInfo.BroadcastNetwork>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list as a whole may be null, but its elements are read without nullable(). The
        // result is kept in the variable named id.
        0 -> id = BroadcastNetworkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VODEventInfo.BroadcastInfo(
        broadcastNetworks = id,

    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VODEventInfo.BroadcastInfo
  ) {
    writer.name("broadcastNetworks")
    // On writing, the list and each element pass through nullable(), so a null list is written as
    // JSON null.
    BroadcastNetworkAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.broadcastNetworks)

  }
}
