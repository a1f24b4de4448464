/*
 * Writes the variables of GetRelatedVideosQuery (id, related, page and pagesize) as JSON
 * name/value pairs. Reading is not supported: fromJson always throws IllegalStateException.
 */
package app.graphql.adapters

import app.brackets.GetRelatedVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PageInputAdapter : Adapter<GetRelatedVideosQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRelatedVideosQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each variable is written only when it is Optional.Present. An Absent variable is left out
     * entirely, while Present(null) is written as an explicit JSON null, so the two cases stay
     * distinct in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRelatedVideosQuery) {
        if (value.id is Optional.Present) {
            writer.name("id")
            // present() unwraps the Optional before the nullable string adapter writes the inner
            // value.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.related is Optional.Present) {
            writer.name("related")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.related)
        }
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
        if (value.pagesize is Optional.Present) {
            writer.name("pagesize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pagesize)
        }
    }
}
