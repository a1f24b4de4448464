/*
 * Maps the call-to-action block of the active-brackets response to and from
 * GetActiveBracketsQuery.Cta. fromJson gathers six fields by name and hands the nested image
 * object to ImageSizesAdapter2. toJson emits the fields in the same order. Every field is
 * optional, so a response missing any or all of them still gives a Cta filled with nulls instead
 * of throwing.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BannerAdapter2 : Adapter<GetActiveBracketsQuery.Cta> {
    /**
     * These positions drive the when below: image is index 0 and active is index 5.
     */
    private val RESPONSE_NAMES = listOf("image", "backGroundColor", "fontColor", "message", "link", "active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Cta {
        var _image: GetActiveBracketsQuery.Image? = null
        var _backGroundColor: String? = null
        var _fontColor: String? = null
        var _message: String? = null
        var _link: String? = null
        var _active: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens and closes the nested object around ImageSizesAdapter2 without
                // buffering it. nullable() lets a JSON null become a null image instead of
                // failing.
                0 -> _image = ImageSizesAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> _backGroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _fontColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // active is a nullable Boolean, so a missing key and an explicit null both leave
                // it null, which is distinct from false.
                5 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here because all six properties are nullable, so construction cannot fail
        // when keys are missing.
        return GetActiveBracketsQuery.Cta(
            image = _image,
            backGroundColor = _backGroundColor,
            fontColor = _fontColor,
            message = _message,
            link = _link,
            active = _active
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Cta) {
        writer.name("image")
        // Uses the same obj(false).nullable() wrapping as fromJson, so a null image is written as
        // JSON null and a present one as a nested object.
        ImageSizesAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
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
