/*
 * Maps a JSON object to a BroadcastInfo2 and back; the object holds a required tapeDelay flag and
 * an optional broadcastNetworks array. On input the fields may come in any order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChannelSettingsAdapter : Adapter<BroadcastInfo2> {
  private val FIELD_NAMES: List<String> = listOf("tapeDelay", "broadcastNetworks")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastInfo2 {
    var tapeDelay: Boolean? = null
    var broadcastNetworks: List<BroadcastInfo2.BroadcastNetwork>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> tapeDelay = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each array element before AttributedNodeAdapter reads it, and that
        // adapter's rewind between the __typename pass and the NetworkAdapter pass relies on this
        // buffering. A JSON null for the whole array yields a null list.
        1 -> broadcastNetworks = AttributedNodeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> return BroadcastInfo2(
          tapeDelay = tapeDelay!!,
          broadcastNetworks = broadcastNetworks
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastInfo2) {
    writer.name("tapeDelay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.tapeDelay)
    writer.name("broadcastNetworks")
    // The obj wrapper puts each element inside its own JSON object, and AttributedNodeAdapter
    // writes its flat fields into that object.
    AttributedNodeAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.broadcastNetworks)
  }
}
