package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.JsonReader
import w8.JsonWriter

public object ProgramTimeAdapter : b_2<NetworkData.Network> {
  /**
   * A name's index in this list is its when-branch number in b, so keep both in step.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "__typename",
  )

  public override fun b(reader: JsonReader, customScalarAdapters: m_2): NetworkData.Network {
    var typename: String? = null
    while (true) {
      // Any result other than 0 ends the loop, and SportAdapter3 reads the remaining fields.
      when (reader.l1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.w()
    val network = SportAdapter3.b(reader, customScalarAdapters)
    // Throws NullPointerException when "__typename" never appeared.
    return NetworkData.Network(
      typename = typename!!,
      network = network
    )
  }

  public override fun a(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: NetworkData.Network,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: NetworkData.Network,
  ) {
    writer.w0("__typename")
    d_2.a.a(writer, customScalarAdapters, value.typename)
    SportAdapter3.write(writer, customScalarAdapters, value.network)
  }
}
