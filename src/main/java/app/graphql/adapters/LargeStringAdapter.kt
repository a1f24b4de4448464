/*
 * Handles the bracket logo of the bracket query, which carries one optional string, large. A
 * missing or null large leaves the logo with large = null, so absent data never makes this parse
 * fail.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LargeStringAdapter : Adapter<GetBracketQuery.BracketLogo> {
    private val RESPONSE_NAMES = listOf("large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.BracketLogo {
        var large: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for
                // required fields elsewhere.
                0 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetBracketQuery.BracketLogo(
            large = large
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.BracketLogo) {
        writer.name("large")
        // Writes the key even when large is null, giving "large": null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
}
