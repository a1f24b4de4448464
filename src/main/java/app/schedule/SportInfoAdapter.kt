/*
 * Converts a Vod2.Playlist to and from JSON: an integer id, a required title, an optional short
 * title and an optional array of videos. fromJson collects fields by their index in RESPONSE_NAMES
 * and then checks the required ones. toJson writes all four fields in list order and passes each
 * video object to VideoAdapter.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportInfoAdapter: Adapter<Vod2.Playlist> {
    private val RESPONSE_NAMES = listOf("id", "title", "shortTitle", "videos")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.Playlist {
        // id and title are required, so a missing one throws at its !! below, while shortTitle and
        // videos default to null.
        var id: Int? = null
        var title: String? = null
        var shortTitle: String? = null
        var videos: List<Vod2.Video>? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The array may be null as a whole, but each element goes through
                // VideoAdapter.obj(), which expects an object. This obj() is unbuffered, so each
                // video is read straight from the stream.
                3 -> videos = VideoAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Vod2.Playlist(
            id = id!!,
            title = title!!,
            shortTitle = shortTitle,
            videos = videos
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Vod2.Playlist
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("shortTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
        writer.name("videos")
        VideoAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.videos)
    }
}
