/*
 * Converts PlayerVideo.Trending_rank to and from a JSON object with three optional integer ranks
 * keyed long_rank, medium_rank and short_rank. Reading accepts any subset of the keys in any
 * order, and writing always emits all three.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter

object RankAdapter : Adapter<PlayerVideo.Trending_rank> {
    /**
     * The list order fixes the indices that fromJson matches: 0 is long, 1 is medium and 2 is
     * short.
     */
    private val RANK_NAMES = listOf("long_rank", "medium_rank", "short_rank")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerVideo.Trending_rank {
        var longRank: Int? = null
        var mediumRank: Int? = null
        var shortRank: Int? = null
        while (true) {
            when (reader.selectName(RANK_NAMES)) {
                0 -> longRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> mediumRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> shortRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Keys that never appeared leave their rank null, so {"short_rank": 4} becomes
        // Trending_rank(null, null, 4).
        return PlayerVideo.Trending_rank(
            longRank,
            mediumRank,
            shortRank,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerVideo.Trending_rank) {
        writeRanks(
            writer,
            customScalarAdapters,
            value,
        )
    }

    fun writeRanks(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerVideo.Trending_rank,
    ) {
        // A null rank is written as the key with a JSON null rather than left out, so decoding the
        // output restores the same three values.
        writer.name("long_rank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.long_rank)
        writer.name("medium_rank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.medium_rank)
        writer.name("short_rank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.short_rank)
    }
}
