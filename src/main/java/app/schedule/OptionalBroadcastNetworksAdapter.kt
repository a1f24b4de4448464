/*
 * Converts a ScoresEvent.BroadcastInfo to and from JSON, reading and writing its single
 * broadcastNetworks list. It has the same shape as BroadcastNetworksAdapter but works on
 * ScoresEvent types and wraps each element in a buffered object adapter.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalBroadcastNetworksAdapter : Adapter<ScoresEvent.BroadcastInfo> {
    private val responseFields = listOf(
            "broadcastNetworks"
    )

    /**
     * An absent or null list stays null. Each element goes through PlaylistRefAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoresEvent.BroadcastInfo {
        var broadcastNetworks: List<ScoresEvent.BroadcastNetwork>? = null
        loop@ while (true) {
            when (reader.selectName(responseFields)) {
                // obj(true) asks for a buffered object adapter. It reads each element object into
                // memory before PlaylistRefAdapter sees it, which lets a rewind inside the element
                // work.
                0 -> broadcastNetworks = PlaylistRefAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ScoresEvent.BroadcastInfo(
                broadcastNetworks = broadcastNetworks
        )
    }

    /**
     * The name is always written, so a null list comes out as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoresEvent.BroadcastInfo) {
        writer.name("broadcastNetworks")
        PlaylistRefAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.broadcastNetworks)
    }
}
