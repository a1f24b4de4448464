/*
 * Converts one broadcast network between Apollo JSON and VODEventInfo.BroadcastNetwork, reading
 * and writing only its id field.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads one broadcast network of an event's broadcastInfo; its id is required. */
object BroadcastNetworkAdapter : Adapter<VODEventInfo.BroadcastNetwork> {
  private val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VODEventInfo.BroadcastNetwork {
    var id: Int? = null
    // The loop keeps reading while selectName matches "id" (index 0) and stops at the first other
    // result; a repeated id keeps the last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws when the object carried no id, so a missing id fails the whole read.
    return VODEventInfo.BroadcastNetwork(id!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VODEventInfo.BroadcastNetwork) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
