/*
 * Reads a BroadcastNetwork in two passes over one JSON object. The first pass takes its
 * __typename, and after a rewind the whole object is read again through NetworkAdapter. When
 * writing, no object is opened here, so both sets of fields land in the same JSON object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AttributedNodeAdapter : Adapter<BroadcastInfo2.BroadcastNetwork> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastInfo2.BroadcastNetwork {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment's fields.
    reader.rewind()
    // Rewinding needs a reader that can return to the start of the object. ChannelSettingsAdapter
    // provides one by wrapping this adapter with obj(true), which buffers each element.
    val network = NetworkAdapter.fromJson(reader, customScalarAdapters)

    return BroadcastInfo2.BroadcastNetwork(typename!!, network)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastInfo2.BroadcastNetwork) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NetworkAdapter.toJson(writer, customScalarAdapters, value.network)
  }
}
