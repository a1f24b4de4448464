/*
 * Reads a scores event whose fields come from a fragment. It first picks out __typename, then
 * hands the whole object to EventAdapter5, and stores both in GetScoresEventsQuery.Event. Writing
 * reverses this, emitting __typename and then the fragment's fields into the same object.
 */
package app.graphql.adapters

import app.brackets.GetScoresEventsQuery
import app.schedule.EventAdapter5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedObjectAdapter : Adapter<GetScoresEventsQuery.Event> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScoresEventsQuery.Event {
        var ___typename: String? = null
        // Only __typename is collected here. The loop stops on any index other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from its start
        reader.rewind()
        // This reads the object a second time, so the reader passed in must support rewind.
        val scoreBugEvent = EventAdapter5.fromJson(reader, customScalarAdapters)
        // __typename is required, and the !! throws if the key was missing.
        return GetScoresEventsQuery.Event(___typename!!, scoreBugEvent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventsQuery.Event) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No key is written before this call, so the fragment's fields go straight into the same
        // object, after __typename.
        EventAdapter5.toJson(writer, customScalarAdapters, value.scoreBugEvent)
    }
}
