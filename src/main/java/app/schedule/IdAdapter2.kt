/*
 * Reads and writes a PlayerVideo.Playlist as a JSON object with one required integer id.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter

object IdAdapter2 : Adapter<PlayerVideo.Playlist> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlayerVideo.Playlist {
        var id: Int? = null

        while (true) {
            // Index 0 is "id", the only entry in RESPONSE_FIELDS; any other result stops the loop,
            // so a later duplicate "id" would simply overwrite the earlier value.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! throws NullPointerException if the object had no "id", so the field is required.
        return PlayerVideo.Playlist(
            id = id!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerVideo.Playlist
    ) {
        writeId(writer, customScalarAdapters, value)
    }

    /**
     * Emits only the "id" pair, so the enclosing object must be opened and closed by the caller.
     */
    fun writeId(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerVideo.Playlist
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_FIELDS = listOf("id")
}
