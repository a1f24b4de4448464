/*
 * Converts Vod2.TrendingRankAlt, which holds the three optional integers longRank, mediumRank and
 * shortRank, to and from JSON.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RankingsAdapter : Adapter<Vod2.TrendingRankAlt> {
  private val RESPONSE_NAMES = listOf("longRank", "mediumRank", "shortRank")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.TrendingRankAlt {
    var longRank: Int? = null
    var mediumRank: Int? = null
    var shortRank: Int? = null

    // Indices 0, 1 and 2 follow RESPONSE_NAMES, and any other result from selectName ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableIntAdapter accepts a JSON null, so a rank is null both when the input gives null
        // and when the name is absent.
        0 -> longRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> mediumRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> shortRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }


    // No field is required: an empty object {} gives TrendingRankAlt(null, null, null) rather than
    // an exception.
    return Vod2.TrendingRankAlt(longRank, mediumRank, shortRank)
  }
  override fun toJson( writer: JsonWriter,  customScalarAdapters: CustomScalarAdapters,  value: Vod2.TrendingRankAlt){
    writer.name("longRank")
    NullableIntAdapter.toJson(writer,customScalarAdapters,value.longRank)
    writer.name("mediumRank")
    NullableIntAdapter.toJson(writer,customScalarAdapters,value.mediumRank)
    writer.name("shortRank")
    NullableIntAdapter.toJson(writer,customScalarAdapters,value.shortRank)
  }
}
