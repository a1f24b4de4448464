/*
 * Converts an AlertButton.BroadcastInfo to and from JSON. Its only field, broadcastNetworks, is
 * read and written through SchoolAdapter2 wrapped as a nullable list of objects. The braces of the
 * enclosing object come from whatever wraps this adapter.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BroadcastNetworksAdapter : Adapter<AlertButton.BroadcastInfo> {
    private val responseFields = listOf(
            "broadcastNetworks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertButton.BroadcastInfo {
        var broadcastNetworks: List<AlertButton.BroadcastNetwork>? = null
        loop@ while (true) {
            when (reader.selectName(responseFields)) {
                // If the field never appears, the local stays null. A JSON null also gives null.
                // An array is read element by element, and obj() opens and closes each element
                // object around SchoolAdapter2.
                0 -> broadcastNetworks = SchoolAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AlertButton.BroadcastInfo(
                broadcastNetworks = broadcastNetworks
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertButton.BroadcastInfo) {
        writer.name("broadcastNetworks")
        SchoolAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.broadcastNetworks)
    }
}
