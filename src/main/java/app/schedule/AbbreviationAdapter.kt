/*
 * Converts between a JSON object carrying one "abbr" string and AlertButton.School, using Apollo's
 * StringAdapter for the value.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AbbreviationAdapter : Adapter<AlertButton.School> {
  private val fieldNames = listOf<String>("abbr")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertButton.School {
    var abbr: String? = null
    while(true) {
      // selectName returns the index of the next name within fieldNames, so 0 means "abbr"; any
      // other result ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> abbr = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the input has no "abbr", the value is still null and !! throws here.
    return AlertButton.School(abbr!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertButton.School) {
    // Writes only the name and value, so the enclosing object must be opened and closed by the
    // caller.
    writer.name("abbr")
    StringAdapter.toJson(writer, customScalarAdapters, value.abbr)
  }
}
