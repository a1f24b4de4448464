/*
 * Converts a Vod2.Video between JSON and the model. fromJson fills one nullable local per entry in
 * responseFields, hands the images object to LeagueFieldsAdapter and the trendingRank object to
 * RankSetAdapter, then builds the Video. Every field is required except those two. toJson writes
 * the eight fields back in list order through the same adapters.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoAdapter : Adapter<Vod2.Video> {
    /**
     * The position of each name in this list is its case number in the when in fromJson, so the
     * two must stay in step.
     */
    private val responseFields = listOf(
            "id",
            "url",
            "title",
            "duration",
            "images",
            "trendingRank",
            "created",
            "updated"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.Video {
        var id: String? = null
        var url: String? = null
        var title: String? = null
        var duration: Int? = null
        var images: Vod2.Images1? = null
        var trendingRank: Vod2.TrendingRank? = null
        // created and updated are kept as plain strings; no date parsing happens here.
        var created: String? = null
        var updated: String? = null
        loop@ while (true) {
            when (reader.selectName(responseFields)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the images object in memory before LeagueFieldsAdapter reads
                // it, while trendingRank uses plain obj() and RankSetAdapter reads straight from
                // the stream. nullable() around each turns a JSON null into null.
                4 -> images = LeagueFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> trendingRank = RankSetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> updated = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Example: a video object without trendingRank still builds, with trendingRank null. One
        // without duration leaves the duration local null, and the !! throws a
        // NullPointerException.
        return Vod2.Video(
                id = id!!,
                url = url!!,
                title = title!!,
                duration = duration!!,
                images = images,
                trendingRank = trendingRank,
                created = created!!,
                updated = updated!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vod2.Video) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("images")
        // These are the same wrapper chains as in fromJson, so a null images or trendingRank is
        // written as a JSON null.
        LeagueFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
        writer.name("trendingRank")
        RankSetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.trendingRank)
        writer.name("created")
        StringAdapter.toJson(writer, customScalarAdapters, value.created)
        writer.name("updated")
        StringAdapter.toJson(writer, customScalarAdapters, value.updated)
    }
}
