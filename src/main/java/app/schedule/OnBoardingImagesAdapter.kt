/*
 * Converts School2.SchoolImages to and from JSON as a __typename string merged with the fields
 * ImageSizesAdapter handles. On read, this adapter's loop takes only __typename, and the rewind
 * lets ImageSizesAdapter read the same object again from its start to build images.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnBoardingImagesAdapter : Adapter<School2.SchoolImages> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: School2.SchoolImages) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The image fields go into the same object right after __typename, with no key of their
        // own.
        ImageSizesAdapter.toJson(writer, customScalarAdapters, value.images)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): School2.SchoolImages {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again.
        reader.rewind()
        val imageSizes = ImageSizesAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename leaves the local null, so the !! throws here.
        return School2.SchoolImages(__typename = __typename!!, images = imageSizes)
    }
}
