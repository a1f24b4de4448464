/*
 * Builds Sport2.Logos from one JSON object in two passes. The first pass picks out __typename, and
 * the second, after a rewind, lets ImageSizesAdapter read the same object into Images2. toJson
 * writes __typename and then passes the same writer to ImageSizesAdapter without opening a new
 * object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedItemAdapter : Adapter<Sport2.Logos> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Sport2.Logos {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields.
        reader.rewind()

        // Because of the rewind, ImageSizesAdapter starts from the object's first field, not from
        // where the typename loop stopped.
        val images: Images2 = ImageSizesAdapter.fromJson(reader, customScalarAdapters)

        // The typename is required: a missing __typename makes the !! throw, even though the
        // images were already read.
        return Sport2.Logos(
            __typename = typename!!,
            images = images,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Sport2.Logos,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ImageSizesAdapter.toJson(writer, customScalarAdapters, value.images)
    }
}
