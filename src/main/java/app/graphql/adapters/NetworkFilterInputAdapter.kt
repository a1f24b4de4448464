/*
 * Serializes the variables of GetOnNowAllProgramsQuery, a single optional networks list, and
 * refuses to deserialize them: fromJson always throws IllegalStateException.
 */
package app.graphql.adapters

import app.brackets.GetOnNowAllProgramsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object NetworkFilterInputAdapter: Adapter<GetOnNowAllProgramsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOnNowAllProgramsQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnNowAllProgramsQuery) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnNowAllProgramsQuery) {
        // The networks key is written only when the Optional is Present; Absent omits it,
        // Present(null) writes JSON null and Present(listOf(1, 2)) writes the array [1, 2].
        // Elements are non-null ints.
        if (value.networks is Optional.Present) {
            writer.name("networks")
            IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.networks)
        }
    }
}
