/*
 * Reads and writes EventVod.Show as a __typename plus a show fragment that ShowAdapter2 parses
 * from the same JSON object. fromJson reads __typename first, then rewinds the reader so
 * ShowAdapter2 starts again at the object's first key. This requires a rewindable reader.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object SportAdapter4 : Adapter<EventVod.Show> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EventVod.Show {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the object from the start
        reader.rewind()
        // ShowAdapter2 reads the same object that was just scanned for __typename.
        val show = ShowAdapter2.fromJson(reader, customScalarAdapters)
        // typename!! fails with a NullPointerException when the object had no __typename.
        return EventVod.Show(typename!!, show)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventVod.Show,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name() precedes this, so ShowAdapter2's fields are written into the open object
        // beside __typename.
        ShowAdapter2.toJson(writer, customScalarAdapters, value.show)
    }
}
