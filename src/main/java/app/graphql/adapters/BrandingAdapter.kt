package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object BrandingAdapter: Adapter<GetBracketQuery.Header2> {
    /**
     * Positions here must match the branches in fromJson. "backGroundColor" is the key as sent,
     * and write emits that same key.
     */
    private val RESPONSE_NAMES = listOf("image", "backGroundColor", "textColor")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Header2 {
        var image: GetBracketQuery.HeaderImage? = null
        var backgroundColor: String? = null
        var textColor: String? = null

        // The loop ends on any selectName result other than 0–2. A repeated key overwrites the
        // earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> image = Adapters.b(Adapters.d(SizeValuesAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> backgroundColor = Adapters.i.fromJson(reader, customScalarAdapters)
                2 -> textColor = Adapters.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is checked, so a missing key leaves that property null.
        return GetBracketQuery.Header2(
            image = image,
            backgroundColor = backgroundColor,
            textColor = textColor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Header2) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Writes name/value pairs only; the caller opens and closes the surrounding object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Header2) {
        writer.name("image")
        Adapters.b(Adapters.d(SizeValuesAdapter, false)).toJson(writer, customScalarAdapters, value.image)
        writer.name("backGroundColor")
        Adapters.i.toJson(writer, customScalarAdapters, value.backgroundColor)
        writer.name("textColor")
        Adapters.i.toJson(writer, customScalarAdapters, value.textColor)
    }
}
