/*
 * Converts a JSON object with a required "key" and an optional "value" into a Network2.Property
 * and back, and accepts the fields in any order on input.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AttributeAdapter : Adapter<Network2.Property> {
  private val FIELD_NAMES: List<String> = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Network2.Property {
    var key: String? = null
    var value: String? = null

    while (true) {
      // selectName returns the index of the next listed name and skips names not in the list. It
      // returns -1 at the end of the object, and at that point key!! throws if "key" never
      // appeared.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return Network2.Property(
          key = key!!,
          value = value
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Network2.Property) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    // A null value is written as an explicit JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
