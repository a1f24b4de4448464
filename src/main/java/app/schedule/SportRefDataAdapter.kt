/*
 * Serializes a VodEvent.EventDate as the object's __typename followed by the fields
 * EventTimesAdapter reads and writes, all inside one JSON object owned by the caller. Reading
 * makes two passes over that object: one for __typename, then, after a rewind, one by
 * EventTimesAdapter from the start.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportRefDataAdapter : Adapter<VodEvent.EventDate> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodEvent.EventDate) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodEvent.EventDate {
        var __typename: String? = null
        while (true) {
            // Breaks at the first key other than __typename, which must therefore come first;
            // otherwise the `!!` on the return throws.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        reader.rewind()
        val eventtimesdatefragment = EventTimesAdapter.fromJson(reader, customScalarAdapters)

        return VodEvent.EventDate(__typename!!, eventtimesdatefragment)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodEvent.EventDate) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        // No beginObject separates this from __typename, so both go into the same object.
        EventTimesAdapter.toJson(
            writer,
            customScalarAdapters,
            value.eventDate
        )
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
