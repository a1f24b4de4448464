/*
 * Converts a ProgramTime2.Network2 to and from a JSON object that holds a nested network object
 * and a trackSegmentId string. The nested object is handled by CategoryItemAdapter, which yields a
 * ProgramTime2.ProgramNetwork.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TrackSegmentAdapter: Adapter<ProgramTime2.Network2> {
    private val RESPONSE_NAMES = listOf("network", "trackSegmentId")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTime2.Network2) {
        writer.name("network")
        // obj(true) buffers the nested object for CategoryItemAdapter, and nullable writes and
        // reads JSON null when network is null.
        CategoryItemAdapter.obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.network)
        writer.name("trackSegmentId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackSegmentId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramTime2.Network2 {
        var network: ProgramTime2.ProgramNetwork? = null
        var trackSegmentId: String? = null

        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> network = CategoryItemAdapter.obj(true)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> trackSegmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are nullable, so no !! check applies here, and an object with neither field
        // still yields a Network2 holding two nulls.
        return ProgramTime2.Network2(
            network = network,
            trackSegmentId = trackSegmentId
        )
    }
}
