/*
 * Reads and writes a bracket round whose only content is a nullable date string under the key
 * "date".
 */
package app.graphql.adapters

import app.brackets.GetBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateAdapter : Adapter<GetBracketsQuery.Round> {
  private val RESPONSE_NAMES = listOf("date")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketsQuery.Round {
    // If the date key never appears, this stays null and the round is still built.
    var date: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetBracketsQuery.Round(date)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketsQuery.Round) {
    // The date key is always written, as JSON null when the value is null.
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
  }
}
