/*
 * Decodes and encodes PlayerVideo.Show, whose JSON object holds __typename plus fragment fields
 * that ShowAdapter2 reads from that same object. fromJson makes two passes over one object, so it
 * needs a reader that supports rewind. toJson writes both parts into a single object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventNodeAdapter: Adapter<PlayerVideo.Show> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerVideo.Show {
        var typename: String? = null
        // The first pass only picks out __typename and leaves every other key for ShowAdapter2's
        // pass.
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
        val show = ShowAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename makes typename!! throw, even if the fragment pass succeeded.
        return PlayerVideo.Show(
            __typename = typename!!,
            show = show
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerVideo.Show) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's fields end up beside __typename
        // in the same object.
        ShowAdapter2.toJson(writer, customScalarAdapters, value.show)
    }

}
