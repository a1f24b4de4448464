/*
 * Maps the top-level data of GetScoresEventsQuery, whose only field, events, is a nullable object
 * decoded and encoded by EventPageAdapter2. fromJson loops until selectName stops returning 0, so
 * if events appears more than once the last value wins, and if it never appears the result holds
 * null. write always emits the events key, with JSON null when value.events is null.
 */
package app.graphql.adapters

import app.brackets.GetScoresEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventsAdapter2: Adapter<GetScoresEventsQuery.Data> {
    private val RESPONSE_NAMES = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScoresEventsQuery.Data {
        var events: GetScoresEventsQuery.Events? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            events =
                EventPageAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetScoresEventsQuery.Data(events = events)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventsQuery.Data) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventsQuery.Data) {
        writer.name("events")
        EventPageAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.events)
    }
}
