/*
 * Reads and writes the vods container of the related-videos query, a nullable list whose elements
 * are parsed by VodTypenameAdapter. An absent or null field gives vods = null, and a null element
 * is not accepted.
 */
package app.graphql.adapters

import app.brackets.GetRelatedVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VodListAdapter2 : Adapter<GetRelatedVideosQuery.Vods> {
    private val RESPONSE_NAMES = listOf("vods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRelatedVideosQuery.Vods {
        var vods: List<GetRelatedVideosQuery.Vod>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers every element, which VodTypenameAdapter needs because it
                // rewinds the reader to parse the same vod twice.
                0 -> vods = VodTypenameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetRelatedVideosQuery.Vods(
            vods = vods
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRelatedVideosQuery.Vods) {
        writer.name("vods")
        // Uses the same adapter chain as fromJson, so each written element contains __typename and
        // the fragment fields together.
        VodTypenameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.vods)
    }
}
