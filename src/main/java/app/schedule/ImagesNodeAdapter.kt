/*
 * Decodes and encodes WatchCard.Images, whose JSON object holds __typename plus the four image
 * fields. fromJson reads __typename, rewinds and passes the same object to ImagesAdapter, so the
 * reader must support rewind. toJson writes __typename, then the image fields, into that one
 * object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImagesNodeAdapter: Adapter<WatchCard.Images> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchCard.Images {
        var typename: String? = null
        // The first pass selects only __typename.
        while (true) {
            if (reader.selectName(
                    RESPONSE_NAMES
                ) == 0
            ) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // Reads tiny, small, medium and large from the start of the same object. ImagesAdapter has
        // no branch for __typename, so that key matches none of its names.
        val videoImage = ImagesAdapter.fromJson(reader, customScalarAdapters)
        return WatchCard.Images(
            __typename = typename!!,
            videoImage = videoImage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchCard.Images) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // ImagesAdapter writes no object start or end itself, so its fields land beside
        // __typename.
        ImagesAdapter.toJson(writer, customScalarAdapters, value.videoImage)
    }

}
