/*
 * Reads and writes the vods container of the event query, a nullable list of vod objects parsed by
 * TypenameGroupAdapter. The result is null when the field is absent or null, and an empty list
 * when the array is empty.
 */
package app.graphql.adapters

import app.brackets.GetEventQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelVodsAdapter : Adapter<GetEventQuery.Vods> {
    private val RESPONSE_NAMES = listOf("vods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery.Vods {
        var vods: List<GetEventQuery.Vod>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each vod object before handing it over, which lets an element
                // adapter that rewinds, as VodTypenameAdapter does, read the same object twice.
                0 -> vods = TypenameGroupAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetEventQuery.Vods(
            vods = vods
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery.Vods) {
        writer.name("vods")
        // Mirrors the read path, so the serialized output has the same shape as the input.
        TypenameGroupAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.vods)
    }
}
