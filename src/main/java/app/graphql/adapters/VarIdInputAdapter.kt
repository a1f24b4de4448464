/*
 * Serializes the var_id variable of GetBracketQuery for sending. Reading it from JSON is not
 * supported.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VarIdInputAdapter: Adapter<GetBracketQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery {
        // error() throws an IllegalStateException, so any attempt to parse this type from a
        // response fails at once.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Writes only the name and value of var_id, so the caller must have already opened the
     * variables object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery) {
        writer.name("var_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.var_id)
    }
}
