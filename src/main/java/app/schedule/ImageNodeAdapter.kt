/*
 * Decodes and encodes WatchCard.Event, whose JSON object holds __typename plus fragment fields
 * that EventAdapter5 reads from that same object. fromJson takes __typename first, rewinds and
 * then lets EventAdapter5 read the object, so the reader must support rewind.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageNodeAdapter: Adapter<WatchCard.Event> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchCard.Event {
        var typename: String? = null
        // Only __typename is selected here; the other keys are left for the second pass.
        while (true) {
            if (reader.selectName(
                    RESPONSE_NAMES
                ) == 0
            ) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val scoreBugEvent = EventAdapter5.fromJson(reader, customScalarAdapters)
        // A missing __typename makes typename!! throw.
        return WatchCard.Event(
            __typename = typename!!,
            scoreBugEvent = scoreBugEvent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchCard.Event) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment is written straight into the current object, next to __typename, and not
        // under a separate name.
        EventAdapter5.toJson(writer, customScalarAdapters, value.scoreBugEvent)
    }

}
