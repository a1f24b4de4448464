/*
 * Reads and writes TrendingRank2 as a JSON object with three nullable integer ranks. fromJson
 * matches field names against a fixed list and keeps whatever it found, while toJson writes every
 * field in that list's order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [TrendingRank2].
 */
object TrendingRankAdapter : Adapter<TrendingRank2> {
    /**
     * List order fixes the index selectName returns: 0 is longRank, 1 is mediumRank, 2 is
     * shortRank.
     */
    private val RESPONSE_NAMES = listOf("longRank", "mediumRank", "shortRank")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingRank2 {
        var longRank: Int? = null
        var mediumRank: Int? = null
        var shortRank: Int? = null
        // The loop ends as soon as selectName returns any index other than 0, 1 or 2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> longRank = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                1 -> mediumRank = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                2 -> shortRank = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                else -> break
            }
        }
        // Ranks never read stay null, so an empty object yields all three null.
        return TrendingRank2(
            longRank = longRank,
            mediumRank = mediumRank,
            shortRank = shortRank
        )
    }

    /**
     * Writes all three names even when a value is null, into an object the caller has already
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingRank2) {
        writer.name("longRank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.longRank)
        writer.name("mediumRank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.mediumRank)
        writer.name("shortRank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shortRank)
    }
}
