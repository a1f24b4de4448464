/*
 * Maps a WatchCard.Sport to JSON and back as the object's __typename plus a sport value that
 * LeagueInfoAdapter handles over that same object. Its toJson writes no beginObject or endObject,
 * so it has to run inside an object its caller has opened.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaylistRefDataAdapter : Adapter<WatchCard.Sport> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchCard.Sport) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchCard.Sport {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Without the rewind, LeagueInfoAdapter would start after __typename and miss it;
        // rewinding needs a reader that buffers the object.
        reader.rewind()
        val leagueinfofragment = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)

        // Throws if no leading __typename was read.
        return WatchCard.Sport(
            __typename!!,
            leagueinfofragment
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchCard.Sport) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        LeagueInfoAdapter.toJson(
            writer,
            customScalarAdapters,
            value.sport
        )
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
