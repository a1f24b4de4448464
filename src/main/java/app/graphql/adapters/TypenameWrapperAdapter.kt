/*
 * Reads and writes GetActiveBracketsQuery.HighlightsVideo, which is a __typename plus the fields
 * VideoAdapter2 reads into playerVideo. fromJson scans the object once for __typename, rewinds to
 * its start, then lets VideoAdapter2 read the whole object again. writeTypenameWrapper writes
 * __typename followed by VideoAdapter2's fields in the same object.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import app.schedule.VideoAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWrapperAdapter : Adapter<GetActiveBracketsQuery.HighlightsVideo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.HighlightsVideo {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The rewind lets VideoAdapter2 start from the first key. Without it, the reader would
        // already be past the fields that the first loop consumed.
        val playerVideo = VideoAdapter2.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the object had no __typename key.
        return GetActiveBracketsQuery.HighlightsVideo(
            __typename = typename!!,
            playerVideo = playerVideo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.HighlightsVideo) {
        writeTypenameWrapper(writer, customScalarAdapters, value)
    }

    fun writeTypenameWrapper(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveBracketsQuery.HighlightsVideo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VideoAdapter2.toJson(writer, customScalarAdapters, value.playerVideo)
    }
}
