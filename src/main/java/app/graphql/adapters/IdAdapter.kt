/*
 * Reads and writes GetSportsQuery.OnBracket, the bracket branch that SearchResultAdapter decodes,
 * whose single field is a required string id.
 */
package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object IdAdapter: Adapter<GetSportsQuery.OnBracket> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetSportsQuery.OnBracket {
        var id: String? = null
        // The loop keeps the last id if the key repeats; when no id key appears at all, !! below
        // throws a NullPointerException.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetSportsQuery.OnBracket(id!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSportsQuery.OnBracket
    ) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * write only emits the id key and opens no object itself, which is why SearchResultAdapter can
     * call it to add id next to __typename in the same object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportsQuery.OnBracket) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
