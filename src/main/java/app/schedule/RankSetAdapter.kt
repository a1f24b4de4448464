/*
 * Converts a Vod2.TrendingRank, which holds three optional integer ranks, to and from JSON.
 * fromJson matches names by their index in responseFields, so the order of that list decides which
 * local each case fills. toJson writes all three fields in that same order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RankSetAdapter : Adapter<Vod2.TrendingRank> {
    private val responseFields = listOf(
            "longRank",
            "mediumRank",
            "shortRank"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.TrendingRank {
        var longRank: Int? = null
        var mediumRank: Int? = null
        var shortRank_: Int? = null
        loop@ while (true) {
            when (reader.selectName(responseFields)) {
                0 -> longRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> mediumRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> shortRank_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Every rank may be missing or null. Example: {"longRank":3,"shortRank":null} gives
        // longRank 3, mediumRank null and shortRank null.
        return Vod2.TrendingRank(
                longRank = longRank,
                mediumRank = mediumRank,
                shortRank = shortRank_
        )
    }

    /**
     * All three names are written even when their values are null. The example above therefore
     * comes back with an explicit "mediumRank":null that the input did not have.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vod2.TrendingRank) {
        writer.name("longRank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.longRank)
        writer.name("mediumRank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.mediumRank)
        writer.name("shortRank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shortRank)
    }
}
