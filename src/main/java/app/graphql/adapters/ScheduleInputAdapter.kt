/*
 * Serializes the variables of the event query: a required id string and an optional start. It only
 * writes, and reading throws with an input-in-output-position error.
 */
package app.graphql.adapters

import app.brackets.GetEventQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScheduleInputAdapter : Adapter<GetEventQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery {
        // Any attempt to parse this type from JSON fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // An absent start is left out entirely, while Optional.Present(null) still writes "start":
        // null; present() unwraps the Optional before the string adapter runs.
        if (value.start is Optional.Present) {
            writer.name("start")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.start)
        }
    }
}
