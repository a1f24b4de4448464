/*
 * Reads a Vod2.Event in a fixed order. The first pass scans the object only for __typename, the
 * reader is then rewound, and EventAdapter2 reads the VodEvent fields from the start. toJson
 * mirrors this by writing __typename first and then handing the same writer to EventAdapter2.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Event2 holds its typename plus the VodEvent fragment, both read from one JSON object.
 */
object TypedRecordAdapter : Adapter<Vod2.Event> {
    /**
     * Only __typename is matched in the first pass; EventAdapter2 reads the object's other fields
     * after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Vod2.Event {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields.
        reader.rewind()

        // EventAdapter2 gets the rewound reader, so it sees the whole object, including fields the
        // typename loop passed over.
        val vodEvent: VodEvent = EventAdapter2.fromJson(reader, customScalarAdapters)

        // A missing __typename leaves typename null, and the !! throws after the VodEvent has
        // already been parsed.
        return Vod2.Event(
            __typename = typename!!,
            vodEvent = vodEvent,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Vod2.Event,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No new object is opened before the fragment is written, so the VodEvent output follows
        // __typename on the same writer.
        EventAdapter2.toJson(writer, customScalarAdapters, value.vodEvent)
    }
}
