/*
 * Serializes getActiveBrackets' variables into an object the caller has already opened, so toJson
 * writes names and values only; fromJson always throws. Each of the five variables is an Optional
 * checked on its own, and the keys that are written always appear in this fixed order.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present

/** Writes getActiveBrackets' variables; an absent one is left out. */
object PageFilterInputAdapter : Adapter<GetActiveBracketsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery) {
        // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes "page":
        // null, because present() unwraps into NullableIntAdapter. For example, page = Present(2)
        // with the rest Absent produces only "page": 2.
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
        if (value.pagesize is Optional.Present) {
            writer.name("pagesize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pagesize)
        }
        if (value.sort is Optional.Present) {
            writer.name("sort")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sort)
        }
        if (value.active is Optional.Present) {
            writer.name("active")
            // active goes through NullableBooleanAdapter, so Present(false) writes false instead
            // of leaving the key out.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
        }
        if (value.sportId is Optional.Present) {
            writer.name("sportId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.sportId)
        }
    }
}
