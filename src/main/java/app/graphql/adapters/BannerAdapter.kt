/*
 * Maps the call-to-action banner of the bracket query, GetBracketQuery.Cta, to and from JSON.
 * fromJson gathers six optional fields in a loop and builds the Cta once at the end. toJson writes
 * the same six keys in the same order, sending the nested image object to SizeOptionsAdapter and
 * each scalar to Apollo's nullable scalar adapters.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BannerAdapter : Adapter<GetBracketQuery.Cta> {
    /**
     * Each name's position in this list is the number it matches in fromJson's when: 0 is image
     * and 5 is active. Reordering an entry without changing its branch would fill the wrong field.
     * The key backGroundColor must keep exactly this spelling to match the response.
     */
    private val RESPONSE_NAMES = listOf(
        "image",
        "backGroundColor",
        "fontColor",
        "message",
        "link",
        "active"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Cta {
        var _image: GetBracketQuery.Image? = null
        var _backgroundColor: String? = null
        var _fontColor: String? = null
        var _message: String? = null
        var _link: String? = null
        var _active: Boolean? = null
        // Any selectName result outside 0 to 5 ends the loop. Every field starts as null, so a key
        // missing from the response stays null in the Cta.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the braces of the nested object, and nullable() accepts a JSON
                // null for it.
                0 -> _image =
                    SizeOptionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                1 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _fontColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetBracketQuery.Cta(
            image = _image,
            backGroundColor = _backgroundColor,
            fontColor = _fontColor,
            message = _message,
            link = _link,
            active = _active
        )
    }

    /**
     * Writes every key even when its value is null, so a null field appears as an explicit JSON
     * null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Cta) {
        writer.name("image")
        SizeOptionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("backGroundColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.backGroundColor)
        writer.name("fontColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fontColor)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
}
