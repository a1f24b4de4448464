/*
 * Converts a page of videos between JSON and GetVideosQuery.Vods. A page holds a nullable list of
 * vods and a required has_next_page flag. Each vod goes through TypenameAdapter3 in the buffered
 * obj(true) wrapper, with the same chain in both directions.
 */
package app.graphql.adapters

import app.brackets.GetVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VodPageAdapter : Adapter<GetVideosQuery.Vods> {
    private val RESPONSE_NAMES =
        listOf(
            "vods",
            "has_next_page",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideosQuery.Vods {
        var _vods: List<GetVideosQuery.Vod>? = null
        var _hasNextPage: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() wraps list(), so a JSON null for vods gives a null list, but each
                // entry of a present array is read as an object.
                0 -> _vods =
                    TypenameAdapter3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

                1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // has_next_page uses the non-null BooleanAdapter and !!, so a response without that key
        // fails with NullPointerException instead of defaulting to false.
        return GetVideosQuery.Vods(
            vods = _vods,
            has_next_page = _hasNextPage!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideosQuery.Vods) {
        writer.name("vods")
        TypenameAdapter3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.vods)
        writer.name("has_next_page")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
    }
}
