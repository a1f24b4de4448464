/*
 * Converts the title/url object of an active-brackets result between JSON and Link. Reading fills
 * two nullable locals and then requires both, so a response missing either key fails instead of
 * yielding a partial Link. Writing emits only the two name/value pairs and leaves the enclosing
 * braces to whatever wraps this adapter.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery.Link
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter : Adapter<Link> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Link {
        var title: String? = null
        var url: String? = null
        while (true) {
            // The returned index points into RESPONSE_KEYS, so a "url" key gives 1; any result
            // outside the two listed indexes ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws if its key was absent or null, and smart-casts the local to String for
        // the constructor below.
        title!!
        url!!
        return Link(
            title = title,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Link) {
        writeLink(writer, customScalarAdapters, value)
    }

    fun writeLink(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Link,
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_KEYS = listOf("title", "url")
}
