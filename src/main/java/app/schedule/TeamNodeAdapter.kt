/*
 * Apollo adapter for Vod2.Sport that first reads __typename, then rewinds and parses the whole
 * object again through LeagueInfoAdapter. The result pairs the typename with the sport value, and
 * toJson writes both into one object in that order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TeamNodeAdapter : Adapter<Vod2.Sport> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.Sport {

        var typename: String? = null

        // The loop ends on the first name selectName does not map to __typename.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }


        reader.rewind()

        // rewind and read the same object again as the sport fragment
        val sport = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws a NullPointerException if the object had no __typename.
        return Vod2.Sport(
            __typename = typename!!,
            sport = sport
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vod2.Sport) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // LeagueInfoAdapter writes into the object already holding __typename, so its fields end
        // up beside it.
        LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
    }
}
