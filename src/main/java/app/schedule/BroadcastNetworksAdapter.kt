package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BroadcastNetworksAdapter : Adapter<Broadcasts.BroadcastInfo2> {
    private val responseFields = listOf(
            "broadcastNetworks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Broadcasts.BroadcastInfo2 {
        var broadcastNetworks: List<Broadcasts.BroadcastNetwork>? = null
        loop@ while (true) {
            when (reader.selectName(responseFields)) {
                // An absent list stays null. If any element lacks a required field, SchoolAdapter2
                // throws and the whole read fails.
                0 -> broadcastNetworks = SchoolAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Broadcasts.BroadcastInfo2(
                broadcastNetworks = broadcastNetworks
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Broadcasts.BroadcastInfo2) {
        // obj() adds the braces around each element, because SchoolAdapter2 writes bare fields.
        writer.name("broadcastNetworks")
        SchoolAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.broadcastNetworks)
    }
}
