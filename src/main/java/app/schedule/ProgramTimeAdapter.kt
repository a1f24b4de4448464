/*
 * Reads a VodEvent.BroadcastNetwork in two passes over one JSON object. The first pass takes
 * __typename, then SportAdapter3 parses the same object for broadcastNetwork. Writing puts both
 * parts into one object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object ProgramTimeAdapter : Adapter<VodEvent.BroadcastNetwork> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodEvent.BroadcastNetwork {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, SportAdapter3 would resume where the typename loop stopped instead of
    // reading the object from its first field.
    reader.rewind()
    val network = SportAdapter3.fromJson(reader, customScalarAdapters)
    return VodEvent.BroadcastNetwork(
      __typename = typename!!,
      broadcastNetwork = network
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VodEvent.BroadcastNetwork,
  ) {
    write(writer, customScalarAdapters, value)
  }

  /**
   * Opens no JSON object itself, so the caller must already have begun one; SportAdapter3 adds its
   * fields after __typename in that object.
   */
  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VodEvent.BroadcastNetwork,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SportAdapter3.toJson(writer, customScalarAdapters, value.broadcastNetwork)
  }
}
