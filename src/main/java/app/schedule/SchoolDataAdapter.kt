/*
 * Reads and writes a PlayerProgram.ProgramTimeEntry, which pairs the object's __typename with
 * fields that BroadcastAdapter parses from the same JSON object. fromJson makes two passes: it
 * first scans for __typename, then rewinds so BroadcastAdapter can read the object from its first
 * field. toJson writes __typename and then lets BroadcastAdapter write at the writer's current
 * position.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SchoolDataAdapter : Adapter<PlayerProgram.ProgramTimeEntry> {
    private val NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProgram.ProgramTimeEntry {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val programTime = BroadcastAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required; if the object has none, typename!! throws NullPointerException.
        return PlayerProgram.ProgramTimeEntry(
            __typename = typename!!,
            programTime = programTime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProgram.ProgramTimeEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BroadcastAdapter.toJson(writer, customScalarAdapters, value.programTime)
    }
}
