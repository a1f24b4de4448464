/*
 * Reads and writes an EventVod.Sport by taking __typename from the JSON object and handing the
 * same object to LeagueInfoAdapter for the rest. Reading needs two passes over one object, joined
 * by a rewind, so the order of the scan, the rewind and the LeagueInfoAdapter call matters.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportDataAdapter : Adapter<EventVod.Sport> {
    private val NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventVod.Sport {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // After the rewind, LeagueInfoAdapter sees the whole object, not just what is left after
        // the __typename scan.
        val sport = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)
        return EventVod.Sport(
            __typename = typename!!,
            sport = sport
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventVod.Sport) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so LeagueInfoAdapter's output goes into the current
        // object right after __typename. This mirrors fromJson, which reads both from one object.
        LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
    }
}
