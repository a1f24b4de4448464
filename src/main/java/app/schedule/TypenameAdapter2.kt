/*
 * Reads an EventEpg.Event in two passes over one JSON object. The first pass takes only
 * __typename; after a rewind, EventAdapter reads the whole object again into scoresEvent.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter2 : Adapter<EventEpg.Event> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventEpg.Event {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // This needs a reader that can go back to the start of the object, which the buffering
        // from obj(true) provides; a plain streaming reader cannot rewind.
        val scoresEvent = EventAdapter.fromJson(reader, customScalarAdapters)
        return EventEpg.Event(
            __typename = __typename!!,
            scoresEvent = scoresEvent
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventEpg.Event
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // EventAdapter writes its fields into the same object right after __typename, so no nested
        // object is opened here.
        EventAdapter.toJson(writer, customScalarAdapters, value.scoresEvent)
    }
}
