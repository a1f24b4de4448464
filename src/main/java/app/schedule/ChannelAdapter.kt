/*
 * Reads and writes a VodEvent.Sport object made of an integer id, a required name and an optional
 * abbr.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelAdapter : Adapter<VodEvent.Sport> {
  private val FIELD_NAMES = listOf("id", "name", "abbr")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodEvent.Sport {
    var id: Int? = null
    var name: String? = null
    var abbr: String? = null

    while (true) {
      // Example: {"abbr":null,"id":7,"name":"X"} yields indexes 2, 0, 1 and then -1, which builds
      // Sport(7, "X", null). If "id" or "name" is absent, its !! throws.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> abbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return VodEvent.Sport(id!!, name!!, abbr)
      }
    }
  }

  /**
   * Output order is always id, name, abbr, whatever order the input used, and a null abbr is
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodEvent.Sport) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("abbr")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbr)
  }
}
