/*
 * Decodes a TypenamedVideo from one JSON object in two passes: first it picks out "__typename",
 * then it rewinds and lets VideoAdapter read the whole object again for the video fields. Writing
 * mirrors this by putting "__typename" and the video fields side by side in one object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypedVideoAdapter : Adapter<TypenamedVideo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenamedVideo {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.rewind()
        // The typename check happens only after this call. An object without "__typename" is
        // therefore read in full by VideoAdapter before typename!! throws.
        val video = VideoAdapter.fromJson(reader, customScalarAdapters)
        return TypenamedVideo(
            typename!!,
            video,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenamedVideo) {
        writeTypenamedVideo(
            writer,
            customScalarAdapters,
            value,
        )
    }

    fun writeTypenamedVideo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenamedVideo,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written before this call, so VideoAdapter's output goes into the current
        // object rather than under a key of its own.
        VideoAdapter.toJson(writer, customScalarAdapters, value.video)
    }
}
