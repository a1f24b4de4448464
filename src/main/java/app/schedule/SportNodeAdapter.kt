/*
 * Apollo adapter for EventEpg.Show that reads the object twice: first for its __typename, then
 * again from the start through ShowAdapter2 for the show fields. toJson writes the typename and
 * then hands the same open object to ShowAdapter2.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportNodeAdapter: Adapter<EventEpg.Show> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventEpg.Show {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
                }
        }

        // Rewinding returns the reader to the start of the current object; without it ShowAdapter2
        // would see only the fields left after the loop.
        reader.rewind()

        val show = ShowAdapter2.fromJson(reader, customScalarAdapters)

        // typename!! throws a NullPointerException if the object had no __typename.
        return EventEpg.Show(
            __typename = typename!!,
            show = show
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventEpg.Show) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes into the same open object right after __typename, so the show fields sit beside
        // it rather than nested.
        ShowAdapter2.toJson(writer, customScalarAdapters, value.show)
    }
}
