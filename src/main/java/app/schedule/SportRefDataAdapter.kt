package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename, then rewinds and passes the whole object to EventTimesAdapter.
 */
object SportRefDataAdapter : Adapter<VodEvent2.EventDate2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodEvent2.EventDate2) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodEvent2.EventDate2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // This needs a rewindable reader. The second pass reads __typename again along with the
        // fragment's own fields.
        reader.rewind()
        val eventtimesdatefragment = EventTimesAdapter.fromJson(reader, customScalarAdapters)

        // Throws if __typename was absent, even though the fragment has already been parsed.
        return VodEvent2.EventDate2(__typename!!, eventtimesdatefragment)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodEvent2.EventDate2) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        // No key precedes this call, so its output belongs to the same object as __typename.
        EventTimesAdapter.write(
            writer,
            customScalarAdapters,
            value.eventtimesdatefragment
        )
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
