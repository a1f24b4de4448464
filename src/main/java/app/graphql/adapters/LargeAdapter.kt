/*
 * Maps a JSON object with one optional string field, large, to and from BracketLogo. The braces
 * come from an obj() wrapper at the call site.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery.BracketLogo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LargeAdapter: Adapter<BracketLogo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketLogo {
        var large: String? = null
      
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Nothing here uses !!, so both a missing large field and a JSON null give large = null.
        return BracketLogo(
            large = large
        )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketLogo) {
        writer.name("large")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  
    private val RESPONSE_NAMES: List<String> = listOf(
        "large"
    )
  }
