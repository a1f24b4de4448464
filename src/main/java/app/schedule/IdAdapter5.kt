/*
 * Converts EventVod.Playlist to and from a JSON object holding a single integer "id" field.
 * fromJson collects the field in a loop and builds the value once the loop ends.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter5 : Adapter<EventVod.Playlist> {
    private val RESPONSE_NAMES = listOf("id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventVod.Playlist) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventVod.Playlist {
        var id: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no "id" name was matched before the loop ended, id is still null and the !! throws
        // NullPointerException.
        return EventVod.Playlist(id = id!!)
    }
}
