/*
 * Converts one page of video search results between JSON and SearchVideosQuery.Vods. A page is a
 * nullable list of nullable videos plus a required has_next_page flag. fromJson collects both by
 * index, and write emits "vods" and then "has_next_page".
 */
package app.graphql.adapters

import app.brackets.SearchVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VodPageAdapter2: Adapter<SearchVideosQuery.Vods> {
    private val fieldNames = listOf("vods", "has_next_page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.Vods {
        var vods: List<SearchVideosQuery.Vod2?>? = null
        var hasNextPage: Boolean? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // Read the wrapper chain from the inside out. Each element is a VideoAdapter
                // object that may be null, and the list itself may be null. For example, [v, null]
                // yields a two-item list whose second entry is null.
                0 -> vods = VideoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // hasNextPage!! makes the flag mandatory, so a page without has_next_page throws even if
        // vods was read.
        return SearchVideosQuery.Vods(vods, hasNextPage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.Vods) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.Vods) {
        writer.name("vods")
        VideoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.vods)
        writer.name("has_next_page")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
