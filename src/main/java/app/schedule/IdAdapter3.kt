/*
 * Maps EventVod.Event to and from a JSON object that holds only a required "id" string, with
 * toJson passing straight through to writeId.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object IdAdapter3 : Adapter<EventVod.Event> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventVod.Event {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "id" key leaves id null, so id!! throws NullPointerException instead of
        // building an Event.
        return EventVod.Event(
            id!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventVod.Event) {
        writeId(
            writer,
            customScalarAdapters,
            value,
        )
    }

    fun writeId(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventVod.Event,
    ) {
        // Only the name/value pair is written; the caller opens and closes the surrounding object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
