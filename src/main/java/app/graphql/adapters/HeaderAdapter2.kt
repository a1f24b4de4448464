/*
 * Converts a bracket theme made of four optional texts and an optional header. fromJson stores
 * each text at the index selectName returns, so texts[i] always holds the value for fieldNames[i];
 * toJson walks the same four properties in that order. Both directions therefore depend on
 * fieldNames keeping title, titleTwo, subtitle and subtitleTwo as its first four entries.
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

/** The active bracket's Theme, read like HeaderAdapter reads GetBracketQuery.Theme. */
object HeaderAdapter2 : Adapter<GetActiveBracketsQuery.Theme> {
    private val fieldNames = listOf("title", "titleTwo", "subtitle", "subtitleTwo", "header")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Theme {
        val texts = arrayOfNulls<String>(4)
        var header: GetActiveBracketsQuery.Header? = null
        while (true) {
            when (val i = reader.selectName(fieldNames)) {
                // For example, "subtitle" returns 2, so its value lands in texts[2], the
                // constructor's third argument. A repeated name overwrites the earlier value.
                0, 1, 2, 3 -> texts[i] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> header = BannerAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetActiveBracketsQuery.Theme(texts[0], texts[1], texts[2], texts[3], header)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Theme) {
        // This list's order must match fieldNames[0..3], because the index picks the name that is
        // written.
        listOf(value.title, value.titleTwo, value.subtitle, value.subtitleTwo).forEachIndexed { i, text ->
            writer.name(fieldNames[i])
            NullableStringAdapter.toJson(writer, customScalarAdapters, text)
        }
        writer.name("header")
        BannerAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.header)
    }
}
