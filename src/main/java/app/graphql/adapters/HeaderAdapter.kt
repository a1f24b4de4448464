/*
 * Maps a JSON object to GetBracketQuery.Theme and back; the object holds four optional strings and
 * a nested "header" object. fromJson stores each matched field in a local and builds Theme once
 * selectName stops matching. write emits the same five names in list order. Every field is
 * nullable, so a missing key ends up null and never fails.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HeaderAdapter: Adapter<GetBracketQuery.Theme> {
    /**
     * The position of each name fixes the index used in fromJson's when, so index 4 is header.
     * Reordering this list without changing the branches would put values into the wrong fields.
     */
    private val fieldNames = listOf("title", "titleTwo", "subtitle", "subtitleTwo", "header")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Theme {
        var title: String? = null
        var titleTwo: String? = null
        var subtitle: String? = null
        var subtitleTwo: String? = null
        var header: GetBracketQuery.Header? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> titleTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> subtitleTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // header is delegated to BrandingAdapter through obj() and nullable(), so a JSON
                // null stays null.
                4 -> header = BrandingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Theme is built by position, so the arguments must stay in the order title, titleTwo,
        // subtitle, subtitleTwo, header.
        return GetBracketQuery.Theme(title, titleTwo, subtitle, subtitleTwo, header)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Theme) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Theme) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("titleTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTwo)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("subtitleTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleTwo)
        writer.name("header")
        BrandingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.header)
    }
}
