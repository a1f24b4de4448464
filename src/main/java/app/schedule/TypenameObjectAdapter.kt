/*
 * Uses the same two-pass read for PlayerProgram.ProgramShow: __typename is read first, the reader
 * is rewound, and ShowAdapter2 then parses the whole object again into the show.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameObjectAdapter : Adapter<PlayerProgram.ProgramShow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProgram.ProgramShow {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Go back to the start of the object so the fragment adapter reads it too
        reader.rewind()
        val show = ShowAdapter2.fromJson(reader, customScalarAdapters)
        // The !! throws if __typename was not read before the loop ended.
        return PlayerProgram.ProgramShow(__typename!!, show)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProgram.ProgramShow) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Adds the show's fields after __typename inside the object the caller opened. No
        // beginObject or endObject is written here.
        ShowAdapter2.toJson(writer, customScalarAdapters, value.show)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
