/*
 * Reads and writes GetBracketQuery.Header, a branding block made of an optional image and two
 * optional color strings. fromJson collects whichever of the three keys appear, in any order, and
 * leaves the rest null, so no field is required. write emits all three keys every time, writing
 * JSON null for absent values. The image object goes through SizeValuesAdapter in both directions.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BrandingAdapter: Adapter<GetBracketQuery.Header> {
    /**
     * The key is matched exactly as backGroundColor with a capital G, while the Kotlin local is
     * backgroundColor; the JSON spelling must stay as written for the value to be read and
     * written.
     */
    private val RESPONSE_NAMES = listOf("image", "backGroundColor", "textColor")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Header {
        var image: GetBracketQuery.Image1? = null
        var backgroundColor: String? = null
        var textColor: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> image = SizeValuesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetBracketQuery.Header(
            image = image,
            backGroundColor = backgroundColor,
            textColor = textColor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Header) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Header) {
        writer.name("image")
        SizeValuesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("backGroundColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.backGroundColor)
        writer.name("textColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
    }
}
