/*
 * Reads and writes the top-level data of the bracket query. Its only field is a nullable bracket
 * object, which is handed to BracketAdapter2.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BracketWrapperAdapter : Adapter<GetBracketQuery.Data> {
    private val RESPONSE_NAMES =
        listOf(
            "bracket",
        )

    /**
     * Any key other than bracket ends the loop. A missing or JSON-null bracket gives Data with a
     * null bracket instead of an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Data {
        var _bracket: GetBracketQuery.Bracket? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _bracket = BracketAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break@loop
                }
            }
        }

        return GetBracketQuery.Data(
            bracket = _bracket,
        )
    }

    /**
     * Emits only the bracket name/value pair without beginObject or endObject, so the caller must
     * open the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Data) {
        writer.name("bracket")
        BracketAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.bracket)
    }
}
