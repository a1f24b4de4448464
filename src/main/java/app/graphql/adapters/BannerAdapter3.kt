/*
 * Converts a bracket banner JSON object to and from GetActiveBracketsQuery.Header. The nested
 * image object goes to SizeLimitsAdapter, and the two colour strings go to the nullable string
 * adapter. Reading and writing use the same three keys, so output from writeBanner can be read
 * back by fromJson.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads a banner object into GetActiveBracketsQuery.Header. All three fields are optional and stay null when their key
 * is missing or null.
 */
object BannerAdapter3 : Adapter<GetActiveBracketsQuery.Header> {
    private val RESPONSE_NAMES = listOf("image", "backGroundColor", "textColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Header {
        var image: GetActiveBracketsQuery.Image1? = null
        var backGroundColor: String? = null
        var textColor: String? = null
        while (true) {
            // selectName gives the index of the next key within RESPONSE_NAMES, so keys may arrive
            // in any order. An index outside 0..2 ends the loop, and a repeated key overwrites its
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object without buffering, and nullable() turns a
                // JSON null into a null image.
                0 -> image = SizeLimitsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> backGroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetActiveBracketsQuery.Header(
            image = image,
            backGroundColor = backGroundColor,
            textColor = textColor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Header) {
        writeBanner(writer, customScalarAdapters, value)
    }

    fun writeBanner(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveBracketsQuery.Header
    ) {
        // Only name/value pairs are written here, so the enclosing object must already be open, as
        // obj() does when this adapter is nested.
        writer.name("image")
        SizeLimitsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("backGroundColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.backGroundColor)
        writer.name("textColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
    }
}
