/*
 * Reads a FullSchool.Images in two passes over one JSON object: first the __typename field, then,
 * after a rewind, the fields that ImageSizesAdapter reads. Writing mirrors this order, and
 * ImageSizesAdapter adds its fields to the same object right after __typename, with no name of its
 * own.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImagesWrapperAdapter : Adapter<FullSchool.Images> {
    private val responseFields = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullSchool.Images {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(responseFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // The rewind above needs a reader that can go back over the object, such as the buffered
        // one Apollo supplies through obj(true).
        val images = ImageSizesAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename leaves the local null, and the !! throws a NullPointerException.
        return FullSchool.Images(
                __typename = typename!!,
                images = images
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullSchool.Images) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ImageSizesAdapter.toJson(writer, customScalarAdapters, value.images)
    }
}
