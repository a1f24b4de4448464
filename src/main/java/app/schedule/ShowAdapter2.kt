/*
 * Converts a ShowSummary to and from JSON through the Apollo adapter interface. fromJson collects
 * the five fields in any order and builds the summary after the loop. toJson writes them back
 * under the same keys in fixed order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShowAdapter2 : Adapter<ShowSummary> {
  /**
   * Each name's position is the branch index used in fromJson.
   */
  private val FIELD_NAMES = listOf(
    "id",
    "name",
    "description",
    "url",
    "sdp",
  )

  /**
   * description and url go through NullableStringAdapter, so they may be JSON null. id, name and
   * sdp use non-null adapters.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowSummary {
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var url: String? = null
    var sdp: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> sdp = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws a NullPointerException if id, name or sdp never appeared in the input.
    return ShowSummary(id!!, name!!, description, url, sdp!!)
  }

  /**
   * Writes all five keys, with description and url written as null when they are absent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowSummary) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("sdp")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.sdp)
  }
}
