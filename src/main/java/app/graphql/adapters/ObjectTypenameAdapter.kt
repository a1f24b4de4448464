/*
 * Decodes GetOnNowAllProgramsQuery.OnNowAll by reading __typename and then handing the same JSON
 * object to EventAdapter3 for the playerProgram part. Encoding writes __typename first and then
 * passes the program to EventAdapter3.
 */
package app.graphql.adapters

import app.brackets.GetOnNowAllProgramsQuery
import app.schedule.EventAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ObjectTypenameAdapter: Adapter<GetOnNowAllProgramsQuery.OnNowAll> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetOnNowAllProgramsQuery.OnNowAll {
        var typename: String? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The typename loop reads through to the end of the object, so the reader is rewound to
        // its start before EventAdapter3 reads it again.
        reader.rewind()
        val on = EventAdapter3.fromJson(reader, customScalarAdapters)
        // If __typename is absent, !! throws a NullPointerException.
        return GetOnNowAllProgramsQuery.OnNowAll(typename!!, on)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetOnNowAllProgramsQuery.OnNowAll
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnNowAllProgramsQuery.OnNowAll) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val playerProgram = value.playerProgram;
        EventAdapter3.toJson(writer, customScalarAdapters, playerProgram)
    }
}
