/*
 * Maps the top-level data of the videos query, whose single field vods is a nullable object parsed
 * by VodPageAdapter. A missing or null vods field gives Data with vods = null rather than an
 * error.
 */
package app.graphql.adapters

import app.brackets.GetVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BracketVodsAdapter : Adapter<GetVideosQuery.Data> {
    private val RESPONSE_NAMES = listOf("vods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideosQuery.Data {
        var vods: GetVideosQuery.Vods? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null Vods without calling VodPageAdapter.
                0 -> vods = VodPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetVideosQuery.Data(
            vods = vods
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideosQuery.Data) {
        writer.name("vods")
        // Writes the vods key even when the value is null, producing "vods": null.
        VodPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vods)
    }
}
