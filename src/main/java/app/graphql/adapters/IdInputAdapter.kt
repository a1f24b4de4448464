/*
 * Serializes getPlayableProgram's variables only; fromJson always throws, because these values are
 * written and never parsed. No object is opened here, so the caller must have begun the variables
 * object before calling toJson.
 */
package app.graphql.adapters

import app.brackets.GetPlayableProgramQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/** Writes getPlayableProgram's one variable, id. */
object IdInputAdapter : Adapter<GetPlayableProgramQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayableProgramQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayableProgramQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
