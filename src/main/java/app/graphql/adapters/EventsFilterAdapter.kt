/*
 * Writes the variables of the on-now watch cards query to JSON, and only the ones the caller set.
 * Each variable is an Optional: Absent leaves the key out entirely, while Present writes the key
 * even when the wrapped value is null. The adapter only writes, so fromJson refuses to read.
 */
package app.graphql.adapters

import app.brackets.GetOnNowWatchCardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object EventsFilterAdapter : Adapter<GetOnNowWatchCardsQuery> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnNowWatchCardsQuery) {
        writeEventsFilter(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOnNowWatchCardsQuery {
        // Reading is not supported, and every call fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    fun writeEventsFilter(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnNowWatchCardsQuery) {
        if (value.events is Optional.Present) {
            writer.name("events")
            // present() unwraps the Optional.Present, nullable() allows the list itself to be
            // null, and list() writes each string element; for example, Present(listOf("a","b"))
            // becomes "events":["a","b"].
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.events)
        }
        if (value.start is Optional.Present) {
            writer.name("start")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.start)
        }
    }
}
