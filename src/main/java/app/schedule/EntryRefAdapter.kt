/*
 * Converts between a JSON object and FullSchool.OnBoardingImages, which pairs a __typename string
 * with an images value read from that same object by ImageSizesAdapter. Reading first scans for
 * __typename, then rewinds and lets ImageSizesAdapter parse the whole object again. Writing emits
 * __typename and then lets ImageSizesAdapter write into the same object, so its fields sit beside
 * __typename rather than under a nested key.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object EntryRefAdapter : Adapter<FullSchool.OnBoardingImages> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FullSchool.OnBoardingImages {
        var typename: String? = null

        while (true) {
            // selectName gives the position of the key in RESPONSE_FIELDS, so only 0 (__typename)
            // is stored, and any other result ends the scan.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds to the start of the object, so ImageSizesAdapter sees every field, __typename
        // included. This requires a buffered reader, which means wrapping this adapter with
        // ....obj(true).
        reader.rewind()
        val embeddedFields = ImageSizesAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when the object carried no __typename.
        return FullSchool.OnBoardingImages(
            __typename = typename!!,
            images = embeddedFields
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullSchool.OnBoardingImages
    ) {
       writeEntryRef(writer, customScalarAdapters, value)
    }

    /**
     * Writes name/value pairs only and never opens or closes an object, so the caller must already
     * be inside one.
     */
    fun writeEntryRef(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullSchool.OnBoardingImages
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val embeddedFields = value.images
        ImageSizesAdapter.toJson(writer, customScalarAdapters, embeddedFields)
    }

    private val RESPONSE_FIELDS = listOf("__typename")
}
