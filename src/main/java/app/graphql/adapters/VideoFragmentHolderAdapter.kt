/*
 * Reads a video's trending rank in two passes. The first pass takes the __typename key, and the
 * second reads the whole object again from its start through TrendingRankAdapter. The two results
 * are combined into SearchVideosQuery.VodTrendingRank.
 */
package app.graphql.adapters

import app.brackets.SearchVideosQuery
import app.schedule.TrendingRankAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object VideoFragmentHolderAdapter : Adapter<SearchVideosQuery.VodTrendingRank> {
  private val FIELD_NAMES = listOf("__typename")

  /**
   * The rewind below only works on a reader that can go back. VideoAdapter provides one by
   * wrapping this adapter with obj(true).
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.VodTrendingRank {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val videoFragment = TrendingRankAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes !! throw NullPointerException.
    return SearchVideosQuery.VodTrendingRank(__typename!!, videoFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchVideosQuery.VodTrendingRank,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No new object is begun here, so TrendingRankAdapter writes its fields into the same object
    // that __typename was written to.
    TrendingRankAdapter.toJson(writer, customScalarAdapters, value.trendingRank)
  }
}
