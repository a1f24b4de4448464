/*
 * Builds GetBracketQuery.HighlightsVideo from a JSON object in two passes: first it reads only
 * __typename, then it rewinds the reader to the start of the same object and lets VideoAdapter2
 * read it again into playerVideo. Writing follows the same order, putting __typename first and
 * then passing playerVideo to VideoAdapter2.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import app.schedule.VideoAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object EventWrapperAdapter: Adapter<GetBracketQuery.HighlightsVideo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetBracketQuery.HighlightsVideo {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The name loop has already consumed the object's fields up to its end, so without this
        // rewind VideoAdapter2 would find none left; the reader must support rewinding.
        reader.rewind()
        val on = VideoAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename makes !! throw a NullPointerException.
        return GetBracketQuery.HighlightsVideo(typename!!, on)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBracketQuery.HighlightsVideo
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.HighlightsVideo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val playerVideo = value.playerVideo;
        VideoAdapter2.toJson(writer, customScalarAdapters, playerVideo)
    }
}
