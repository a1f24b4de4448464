package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypedImageAdapter : Adapter<ScoresEvent.Sport> {
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Needs "__typename" before the rewind; the sport fields are then read from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoresEvent.Sport {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.rewind()
        val sport = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if the object had no "__typename" field.
        return ScoresEvent.Sport(
            typename!!,
            sport,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoresEvent.Sport) {
        writeTypenamedImage(
            writer,
            customScalarAdapters,
            value,
        )
    }

    /**
     * The sport fields are written into the same object after "__typename", not under a nested
     * key.
     */
    fun writeTypenamedImage(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoresEvent.Sport,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
    }
}
