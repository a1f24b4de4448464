/*
 * Reads and writes the top-level data of SearchVideosQuery, whose only key, vods, holds a page
 * object converted by VodPageAdapter2.
 */
package app.graphql.adapters

import app.brackets.SearchVideosQuery.SearchVideosData
import app.brackets.SearchVideosQuery.Vods
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VodsAdapter : Adapter<SearchVideosData> {
    private val RESPONSE_NAMES = listOf("vods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosData {
        var vods: Vods? = null
        while (true) {
            // An index other than 0 ends the loop. If vods never appears or is JSON null, the
            // result holds a null vods.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> vods = VodPageAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SearchVideosData(
            vods = vods
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosData) {
        writeVods(writer, customScalarAdapters, value)
    }

    fun writeVods(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchVideosData
    ) {
        // Only the vods pair is written, into an object the caller has already opened.
        writer.name("vods")
        VodPageAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.vods)
    }
}
