/*
 * Reads and writes a bracket link for the bracket query, made of a required title string and a
 * required url string. fromJson fills the two locals as their names are matched and builds
 * GetBracketQuery.Link after the loop. writeLink writes title first and then url.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkDataAdapter : Adapter<GetBracketQuery.Link> {
    private val LINK_KEYS = listOf("title", "url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Link) {
        writeLink(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Link {
        var title: String? = null
        var url: String? = null
        // The loop ends on the first selectName result other than 0 or 1. The object's braces are
        // not opened or closed here, only its fields are read.
        while (true) {
            when (reader.selectName(LINK_KEYS)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a link object that has only a title throws
        // NullPointerException at url!!.
        return GetBracketQuery.Link(title!!, url!!)
    }

    fun writeLink(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Link) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
