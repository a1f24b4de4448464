/*
 * Builds FullSchool.Network by first reading __typename, then rewinding so NetworkAdapter can
 * parse the same object's fields as the network part. toJson writes __typename followed by
 * NetworkAdapter's fields in one flat object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TeamRefAdapter : Adapter<FullSchool.Network> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FullSchool.Network {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again from its start for the fragment fields
    reader.rewind()
    val network = NetworkAdapter.fromJson(reader, customScalarAdapters)

    // typename!! fails with NullPointerException if no __typename key was read.
    return FullSchool.Network(typename!!, network)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FullSchool.Network
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // NetworkAdapter writes into the object that is already open, so its fields sit beside
    // __typename.
    NetworkAdapter.toJson(writer, customScalarAdapters, value.network)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
