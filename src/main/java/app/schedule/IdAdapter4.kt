/*
 * Reads and writes a FollowOnVodId as a JSON object that holds only a string id. toJson emits the
 * name and value into an object the caller has already opened, and fromJson keeps reading while
 * selectName returns index 0.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter4 : Adapter<EventVod.FollowOnVodId> {
    private val RESPONSE_NAMES = listOf("id")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventVod.FollowOnVodId
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventVod.FollowOnVodId {
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // id!! throws NullPointerException when no id field was read, so a response without an id
        // stops parsing rather than building a value.
        return EventVod.FollowOnVodId(
            id = id!!
        )
    }
}
