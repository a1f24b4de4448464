/*
 * Reads a vod of the videos query in two passes over the same JSON object. The first pass picks
 * out __typename, then the reader is rewound and VideoAdapter2 reads the PlayerVideo fragment
 * fields. toJson writes __typename and then the fragment's fields, so both share one JSON object
 * on output too.
 */
package app.graphql.adapters

import app.brackets.GetVideosQuery
import app.schedule.PlayerVideo
import app.schedule.VideoAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter3 : Adapter<GetVideosQuery.Vod> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideosQuery.Vod {
        var typename: String? = null

        // Only __typename is selected in this pass, and the fragment fields are left for the
        // second pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields.
        reader.rewind()
        // After the rewind above, VideoAdapter2 starts again from the beginning of the object,
        // which needs a reader that can replay it, such as one built by obj(true).
        val playerVideo: PlayerVideo = VideoAdapter2.fromJson(reader, customScalarAdapters)

        // A missing __typename makes the !! throw even when the fragment parsed successfully.
        return GetVideosQuery.Vod(
            __typename = typename!!,
            playerVideo = playerVideo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetVideosQuery.Vod
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so VideoAdapter2's fields sit directly beside
        // __typename.
        VideoAdapter2.toJson(writer, customScalarAdapters, value.playerVideo)
    }

}
