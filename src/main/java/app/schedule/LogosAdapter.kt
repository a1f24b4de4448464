/*
 * Converts PlayerProgram.ProgramEvent to and from JSON as a __typename string plus the fields that
 * EventAdapter5 handles, all in one object. Reading takes two passes over that object: this
 * adapter picks out only __typename, then rewinds so EventAdapter5 sees the object from its start
 * and builds scoreBugEvent.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogosAdapter : Adapter<PlayerProgram.ProgramEvent> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProgram.ProgramEvent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No separate key is written for scoreBugEvent: EventAdapter5 adds its fields to the same
        // object, and opening and closing that object is left to the caller.
        EventAdapter5.toJson(writer, customScalarAdapters, value.scoreBugEvent)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProgram.ProgramEvent {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again.
        reader.rewind()
        val scoreBugScoreDiagramExtendedLogos = EventAdapter5.fromJson(reader, customScalarAdapters)
        return PlayerProgram.ProgramEvent(__typename = __typename!!, scoreBugEvent = scoreBugScoreDiagramExtendedLogos)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
