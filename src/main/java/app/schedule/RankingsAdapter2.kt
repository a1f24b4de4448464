/*
 * Converts the three trending ranks between a JSON object and EventVod.TrendingRank. Each rank
 * goes through NullableIntAdapter, so fromJson accepts missing or null fields, and toJson always
 * writes all three names in a fixed order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RankingsAdapter2 : Adapter<EventVod.TrendingRank> {
    /**
     * Order matters: selectName returns the index in this list, which the when maps as 0 to
     * longRank, 1 to mediumRank and 2 to shortRank.
     */
    private val RESPONSE_NAMES = listOf("longRank", "mediumRank", "shortRank")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EventVod.TrendingRank {
        var longRank: Int? = null
        var mediumRank: Int? = null
        var shortRank: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> longRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> mediumRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> shortRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here: for {"shortRank": 3} the result has longRank null, mediumRank null
        // and shortRank 3.
        return EventVod.TrendingRank(
            longRank = longRank,
            mediumRank = mediumRank,
            shortRank = shortRank,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventVod.TrendingRank
    ) {
        // A null rank is still written under its name through NullableIntAdapter rather than left
        // out.
        writer.name("longRank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.longRank)
        writer.name("mediumRank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.mediumRank)
        writer.name("shortRank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shortRank)
    }
}
