/*
 * Reads and writes a Network2.Images2, which holds the object's __typename together with the value
 * ImagesAdapter parses from the same JSON object. fromJson needs __typename as the object's first
 * key, and after it the reader is rewound so ImagesAdapter starts from the top.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentRefDataAdapter : Adapter<Network2.Images2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Network2.Images2) =
        writeValue(
            writer,
            customScalarAdapters,
            value
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Network2.Images2 {
        var __typename: String? = null
        while (true) {
            // Index 0 is the only match. The first other key breaks out, so if __typename is
            // missing or not first, the `!!` below throws.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        reader.rewind()
        val imagesnodeimagesvideoimagefragment = ImagesAdapter.fromJson(reader, customScalarAdapters)

        return Network2.Images2(
            __typename!!,
            imagesnodeimagesvideoimagefragment
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Network2.Images2) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.typename
        )
        // ImagesAdapter writes videoImage right after __typename; no beginObject is called between
        // them, so both land in the object the caller opened.
        ImagesAdapter.toJson(
            writer,
            customScalarAdapters,
            value.videoImage
        )
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
