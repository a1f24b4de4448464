/*
 * Reads and writes an EPG program time as its __typename plus a ProgramTime fragment that
 * BroadcastAdapter handles over the same JSON object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An EPG program time: __typename, then the ProgramTime fragment read again from the same object. */
object ProgramTimeAdapter2 : Adapter<EventEpg.ProgramTime> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventEpg.ProgramTime {
        var typename: String? = null
        // Collects __typename while selectName matches it; a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Rewind returns the reader to the start of the object, so BroadcastAdapter reads the
        // fragment's fields from the beginning.
        reader.rewind()
        // The !! throws when no __typename was found.
        return EventEpg.ProgramTime(typename!!, BroadcastAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventEpg.ProgramTime) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, not under a nested
        // name.
        BroadcastAdapter.toJson(writer, customScalarAdapters, value.programTime)
    }
}
