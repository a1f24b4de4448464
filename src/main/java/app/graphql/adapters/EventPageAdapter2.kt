/*
 * Converts the paged events block of the scores query between JSON and
 * GetScoresEventsQuery.Events. fromJson reads an optional array of events and a required
 * hasNextPage flag. toJson writes both keys back in that order, with the events array going
 * through TypedObjectAdapter for each element.
 */
package app.graphql.adapters

import app.brackets.GetScoresEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventPageAdapter2 : Adapter<GetScoresEventsQuery.Events> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetScoresEventsQuery.Events {
        var events: List<GetScoresEventsQuery.Event>? = null
        var hasNextPage: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers each element, so TypedObjectAdapter may rewind inside it.
                // list() reads the array, and nullable() lets JSON null leave events null, as does
                // a missing key. hasNextPage has no such wrapper, so its absence throws at the !!
                // in the positional constructor call below.
                0 -> events = TypedObjectAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetScoresEventsQuery.Events(events, hasNextPage!!)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetScoresEventsQuery.Events,
    ) {
        writer.name("events")
        TypedObjectAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.events)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    private val responseNames = listOf<String>("events", "hasNextPage")
}
