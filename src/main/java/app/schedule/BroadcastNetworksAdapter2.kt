/*
 * Converts the single "broadcastNetworks" field between JSON and VodEvent.BroadcastInfo, handing
 * each list element to ProgramTimeAdapter. fromJson and writeBroadcastNetworks both work inside an
 * object the caller has already opened, so neither begins nor ends one.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BroadcastNetworksAdapter2 : Adapter<VodEvent.BroadcastInfo> {
    private val RESPONSE_NAMES = listOf("broadcastNetworks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodEvent.BroadcastInfo {
        var broadcastNetworks: List<VodEvent.BroadcastNetwork?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain reads outward: ProgramTimeAdapter element, nullable element, list,
                // nullable list. So null, [] and [{...}, null] all decode, the last as a two-item
                // list whose second entry is null.
                0 -> broadcastNetworks = ProgramTimeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appears, broadcastNetworks stays null and no error is raised.
        return VodEvent.BroadcastInfo(
            broadcastNetworks,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodEvent.BroadcastInfo) {
        writeBroadcastNetworks(
            writer,
            customScalarAdapters,
            value,
        )
    }

    fun writeBroadcastNetworks(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VodEvent.BroadcastInfo,
    ) {
        writer.name("broadcastNetworks")
        ProgramTimeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.broadcastNetworks)
    }
}
