/*
 * Converts one video of the search query between JSON and SearchVideosQuery.Vod2. Scalar fields go
 * through the standard string and int adapters. images goes through RankWrapperAdapter and
 * trendingRank through VideoFragmentHolderAdapter, both as buffered nullable objects. id, created,
 * duration and title are required, while images and trendingRank may be null or missing.
 */
package app.graphql.adapters

import app.brackets.SearchVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object VideoAdapter : Adapter<SearchVideosQuery.Vod2> {
  private val FIELD_NAMES = listOf("id", "created", "duration", "images", "title", "trendingRank")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.Vod2 {
    var id: String? = null
    var created: String? = null
    var duration: Int? = null
    var images: SearchVideosQuery.VodImages? = null
    var title: String? = null
    var trendingRank: SearchVideosQuery.VodTrendingRank? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> images = RankWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // The buffering from obj(true) lets VideoFragmentHolderAdapter rewind to the start of the
        // trendingRank object and read it a second time through its fragment adapter.
        5 -> trendingRank = VideoFragmentHolderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields are checked in argument order, so an object lacking both id and title fails
    // on id.
    return SearchVideosQuery.Vod2(
      id = id!!,
      created = created!!,
      duration = duration!!,
      images = images,
      title = title!!,
      trendingRank = trendingRank
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchVideosQuery.Vod2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("created")
    StringAdapter.toJson(writer, customScalarAdapters, value.created)
    writer.name("duration")
    IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("images")
    // Both nested objects are written with the same wrappers used for reading, so null values come
    // out as JSON null rather than as missing keys.
    RankWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("trendingRank")
    VideoFragmentHolderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.trendingRank)
  }
}
