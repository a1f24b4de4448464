/*
 * Converts a page of brackets between its JSON form and GetActiveBracketsQuery.Brackets. fromJson
 * fills one local per known key and builds the object once selectName reports no further listed
 * key. toJson hands off to write, which emits the two keys in a fixed order into an object the
 * caller has already opened. Each bracket element goes through BracketAdapter, wrapped to handle a
 * JSON object, an array of them, and a possible JSON null list.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BracketPageAdapter: Adapter<GetActiveBracketsQuery.Brackets> {
    /**
     * selectName returns the index into this list, so 0 maps to brackets and 1 to has_next_page;
     * reordering the list changes which branch handles which key.
     */
    private val RESPONSE_NAMES =
        listOf("brackets", "has_next_page")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetActiveBracketsQuery.Brackets {
        var brackets: List<GetActiveBracketsQuery.Bracket>? = null
        var hasNextPage: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brackets =
                    BracketAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetActiveBracketsQuery.Brackets(
            brackets = brackets,
            has_next_page = hasNextPage!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveBracketsQuery.Brackets
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveBracketsQuery.Brackets
    ) {
        writer.name("brackets")
        BracketAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.brackets)
        writer.name("has_next_page")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
    }
}
