package app.graphql.adapters

import app.brackets.GetScoresEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object EventsAdapter2: Adapter<GetScoresEventsQuery.EventsData> {
    private val RESPONSE_NAMES = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScoresEventsQuery.EventsData {
        var events: GetScoresEventsQuery.EventsPage? = null
        // Reads only "events"; a repeated key overwrites, so the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            events =
                Adapters.b(Adapters.d(EventPageAdapter2, false)).fromJson(reader, customScalarAdapters)
        }
        // There is no check here, so a missing "events" key yields null events.
        return GetScoresEventsQuery.EventsData(events = events)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventsQuery.EventsData) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Always writes the "events" key, even when events is null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventsQuery.EventsData) {
        writer.name("events")
        Adapters.b(Adapters.d(EventPageAdapter2, false)).toJson(writer, customScalarAdapters, value.events)
    }
}
