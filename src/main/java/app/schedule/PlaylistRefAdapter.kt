/*
 * Decodes a ScoresEvent.BroadcastNetwork by reading __typename first, then rewinding so
 * SportAdapter3 can parse the same object's fields into the broadcastNetwork part. toJson mirrors
 * this, writing __typename and then SportAdapter3's fields into one flat object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaylistRefAdapter : Adapter<ScoresEvent.BroadcastNetwork> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScoresEvent.BroadcastNetwork {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again from its start for the fragment fields
    reader.rewind()
    val sport = SportAdapter3.fromJson(reader, customScalarAdapters)

    // typename!! throws NullPointerException if the object carried no __typename key.
    return ScoresEvent.BroadcastNetwork(typename!!, sport)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScoresEvent.BroadcastNetwork
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // There is no writer.name before this call, so SportAdapter3's fields land in the same object
    // beside __typename instead of nested under a key.
    SportAdapter3.toJson(writer, customScalarAdapters, value.broadcastNetwork)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
