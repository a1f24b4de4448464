/*
 * Reads one active-bracket event in three passes over the same JSON object. First it collects
 * __typename and id, then it rewinds to let EventDetailsAdapter read the whole object, then it
 * rewinds again for EventAdapter5. toJson writes __typename and id, then lets the two other
 * adapters write into the same open object.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import app.schedule.EventAdapter5
import app.schedule.EventDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter : Adapter<GetActiveBracketsQuery.Event1> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Event1 {
        var typename: String? = null
        var id: String? = null
        // Only __typename and id are matched here. selectName skips every other key, and
        // break@loop leaves once the object is exhausted; a missing name throws later at its !!.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each rewind returns the reader to the start of the current object, since the previous
        // pass consumed every key. Without it, the next adapter would see an empty object. This
        // requires a reader that supports rewinding.
        reader.rewind()

        val alertButton = EventDetailsAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()

        val scoreBugEvent = EventAdapter5.fromJson(reader, customScalarAdapters)

        return GetActiveBracketsQuery.Event1(typename!!, id!!, alertButton, scoreBugEvent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Event1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written before these two calls, so whatever they emit lands beside __typename
        // and id, not under a key of its own.
        EventDetailsAdapter.toJson(writer, customScalarAdapters, value.alertButton)
        EventAdapter5.toJson(writer, customScalarAdapters, value.scoreBugEvent)
    }

    private val responseNames = listOf("__typename", "id")
}
