/*
 * Handles ScoresEvent.EventDate by reading __typename, rewinding and parsing the same object again
 * with EventTimesAdapter into eventDate. Writing reverses this by emitting __typename and then
 * EventTimesAdapter's fields into one object, with no nested key for eventDate.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object SeriesRefAdapter : Adapter<ScoresEvent.EventDate> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ScoresEvent.EventDate {
        var typename: String? = null

        while (true) {
            // The 0 result is __typename's slot in RESPONSE_FIELDS, and any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Returns to the start of the object so EventTimesAdapter can read all of its fields,
        // including __typename. Rewinding needs a buffered reader, so this adapter must be wrapped
        // with ....obj(true).
        reader.rewind()
        val embeddedFields = EventTimesAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when __typename is missing.
        return ScoresEvent.EventDate(
            __typename = typename!!,
            eventDate = embeddedFields
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoresEvent.EventDate
    ) {
        writeSeriesRef(writer, customScalarAdapters, value)
    }

    /**
     * Writes pairs into an object the caller has already opened, so the caller must also close it
     * afterwards.
     */
    fun writeSeriesRef(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoresEvent.EventDate
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val embeddedFields = value.eventDate
        EventTimesAdapter.toJson(writer, customScalarAdapters, embeddedFields)
    }

    private val RESPONSE_FIELDS = listOf("__typename")
}
