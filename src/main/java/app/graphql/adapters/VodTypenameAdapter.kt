/*
 * Parses a vod of the related-videos query by reading its JSON object twice. The first read
 * extracts __typename, and after a rewind VideoAdapter2 reads the PlayerVideo fragment.
 * VodListAdapter2 wraps it in obj(true), which buffers each object so the rewind can replay it.
 * toJson writes __typename followed by the fragment fields into one object.
 */
package app.graphql.adapters

import app.brackets.GetRelatedVideosQuery
import app.schedule.PlayerVideo
import app.schedule.VideoAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VodTypenameAdapter : Adapter<GetRelatedVideosQuery.Vod> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRelatedVideosQuery.Vod {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null here fails, since StringAdapter is non-null.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields.
        reader.rewind()
        // Fragment fields are read from the start of the object, so names already consumed by the
        // first pass are seen again.
        val playerVideo: PlayerVideo = VideoAdapter2.fromJson(reader, customScalarAdapters)

        // A vod object without __typename throws at the !! after the fragment has already been
        // read.
        return GetRelatedVideosQuery.Vod(
            __typename = typename!!,
            playerVideo = playerVideo
        )

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetRelatedVideosQuery.Vod
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment fields go into the same object right after __typename, with no nested key
        // written.
        VideoAdapter2.toJson(writer, customScalarAdapters, value.playerVideo)
    }
}
