/*
 * Reads and writes the top-level data of the active-brackets query. That data holds one optional
 * brackets object, which BracketPageAdapter parses. A missing or null brackets key yields Data
 * with brackets set to null.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BracketsAdapter : Adapter<GetActiveBracketsQuery.Data> {
    private val RESPONSE_NAMES = listOf("brackets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Data {
        var _brackets: GetActiveBracketsQuery.Brackets? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object unbuffered, and nullable() turns a JSON null
                // into null.
                0 -> _brackets = BracketPageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetActiveBracketsQuery.Data(
            brackets = _brackets
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Data) {
        writer.name("brackets")
        // Mirrors fromJson, so a null brackets value is written back as JSON null.
        BracketPageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.brackets)
    }
}
