/*
 * Converts between JSON and Alerts.Fire. fromJson collects fields by name, in any order, into
 * local variables and builds the object at the end. toJson hands off to write, which emits the
 * four fields in a fixed order; url may be null, the other three are required.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

public object LinkAdapter : Adapter<Alerts.Fire> {
  /**
   * Each name's position in this list is the branch number matched in fromJson, so reordering it
   * means renumbering the when branches.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "label",
    "text",
    "url",
    "displayCount",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alerts.Fire {
    var label: String? = null
    var text: String? = null
    var url: String? = null
    var displayCount: Int? = null
    // Keeps reading until selectName returns an index outside 0 to 3, which ends the field loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> displayCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing label, text or displayCount leaves its variable null, so !! throws
    // NullPointerException here.
    return Alerts.Fire(
      label = label!!,
      text = text!!,
      url = url,
      displayCount = displayCount!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alerts.Fire,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alerts.Fire,
  ) {
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("displayCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.displayCount)
  }
}
