/*
 * Decodes a polymorphic search result, GetSportsQuery.EventBracket, whose concrete shape depends
 * on its __typename. fromJson first reads only __typename, then tests it against the Bracket and
 * Event possible types; for each test that passes, it rewinds the reader and decodes the same
 * object again with IdAdapter or IdAdapter2. write emits __typename followed by whichever of the
 * two branches is non-null.
 */
package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object SearchResultAdapter: Adapter<GetSportsQuery.EventBracket> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetSportsQuery.EventBracket {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A result without __typename cannot be dispatched, so check throws IllegalStateException
        // with this message instead of returning a value.
        check(__typename != null) {
            "__typename was not found"
        }

        // onBracket is evaluated before onEvent. Each is built only when its possibleTypes test on the
        // type name passes; otherwise it stays null.
        return GetSportsQuery.EventBracket(
            __typename = __typename,
            onBracket = if (possibleTypes("Bracket").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
            ) {
                // Example: __typename "Bracket" passes this test, the reader goes back to the
                // object's start and IdAdapter reads its id into onBracket; the Event test then
                // fails and onEvent stays null.
                reader.rewind()
                 IdAdapter.fromJson(reader, customScalarAdapters)
            } else null,
            onEvent = {
                val isObject = customScalarAdapters.adapterContext.variables()
                val isEvent = possibleTypes("Event").evaluate(
                    isObject,
                    __typename,
                    customScalarAdapters.adapterContext,
                    null
                )

                if (isEvent) {
                    // The rewind is repeated here because the onBracket branch, if it ran, left
                    // the reader at the end of the object.
                    reader.rewind()
                    IdAdapter2.fromJson(reader, customScalarAdapters)
                } else null
            }.invoke(),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSportsQuery.EventBracket
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSportsQuery.EventBracket
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onBracket != null) {
            IdAdapter.write(writer, customScalarAdapters, value.onBracket)
        }
        if (value.onEvent != null) {
            IdAdapter2.toJson(writer, customScalarAdapters, value.onEvent)
        }
    }
}
