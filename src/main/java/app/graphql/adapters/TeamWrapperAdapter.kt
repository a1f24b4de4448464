/*
 * Decodes GetConfigQuery.Icon by reading __typename from the object, rewinding, and letting
 * ImageSizesAdapter decode the same object into the images part. Encoding writes __typename and
 * then hands images to ImageSizesAdapter.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import app.schedule.ImageSizesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TeamWrapperAdapter: Adapter<GetConfigQuery.Icon> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetConfigQuery.Icon {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding is needed because the name loop above has already moved past every field of
        // the object, leaving nothing for ImageSizesAdapter to read.
        reader.rewind()
        val on = ImageSizesAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes !! throw a NullPointerException.
        return GetConfigQuery.Icon(typename!!, on)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetConfigQuery.Icon
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Icon) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val images = value.images;
        ImageSizesAdapter.toJson(writer, customScalarAdapters, images)
    }
}
