/*
 * Serializes the variables of the brackets query, which are page, pagesize, sort and active, each
 * wrapped in Optional. The adapter is write-only, and fromJson throws because this type is only
 * used as input.
 */
package app.graphql.adapters

import app.brackets.GetBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VodFilterInputAdapter : Adapter<GetBracketsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketsQuery {
        // Parsing this type fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    // Only variables that are present get written.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketsQuery) {
        // Each check separates an absent variable from an explicit null: Optional.Present(null)
        // writes the key with null, while Absent writes nothing. For example, page = Present(2)
        // with the rest absent yields only "page": 2.
        if (value.page is Optional.Present) {
            writer.name("page")
            // present() unwraps the Optional, so NullableIntAdapter receives the plain Int? value.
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
        // active is the one Boolean variable, written through NullableBooleanAdapter.
        if (value.active is Optional.Present) {
            writer.name("active")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
        }
    }
}
