/*
 * Serializes the search-videos variables into JSON, one key per variable, and refuses to
 * deserialize them. Each variable is an Apollo Optional. An absent one is skipped entirely, while
 * a present one is written even when it holds null, so "not sent" and "sent as null" stay
 * distinct. Scalars use the nullable Int or String adapters. List variables use a non-null element
 * adapter wrapped as a nullable list. No braces are written here, so the caller must open and
 * close the surrounding object.
 */
package app.graphql.adapters

import app.brackets.SearchVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

object PageQueryInputAdapter3 : Adapter<SearchVideosQuery> {
    /**
     * These values only go out in requests, so any attempt to read them back is treated as an
     * error rather than parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery) {
        writePageQueryInput(writer, customScalarAdapters, value)
    }

    fun writePageQueryInput(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchVideosQuery,
    ) {
        // Example: with page = Present(2), pagesize = Present(null) and every other field Absent,
        // the output is "page": 2, "pagesize": null and nothing more. The cast after each `is`
        // check gives the optional adapter the exact generic type it expects, since the check
        // alone cannot confirm the type argument.
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.page as Optional.Present<Int?>)
        }
        if (value.pagesize is Optional.Present) {
            writer.name("pagesize")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
                value.pagesize as Optional.Present<Int?>)
        }
        if (value.start is Optional.Present) {
            writer.name("start")
            NullableStringAdapter.optional().toJson(
                writer, customScalarAdapters, value.start as Optional.Present<String?>
            )
        }
        if (value.end is Optional.Present) {
            writer.name("end")
            NullableStringAdapter.optional().toJson(
                writer, customScalarAdapters, value.end as Optional.Present<String?>
            )
        }
        if (value.events is Optional.Present) {
            writer.name("events")
            // The list as a whole may be null, but its elements must be non-null strings. The same
            // shape with IntAdapter serves school, sports, playlists and show.
            StringAdapter.list().nullable().optional().toJson(
                writer, customScalarAdapters, value.events as Optional.Present<List<String>?>)
        }
        if (value.school is Optional.Present) {
            writer.name("school")
            IntAdapter.list().nullable().optional().toJson(
                writer, customScalarAdapters, value.school as Optional.Present<List<Int>?>)
        }
        if (value.sports is Optional.Present) {
            writer.name("sports")
            IntAdapter.list().nullable().optional().toJson(
                writer, customScalarAdapters, value.sports as Optional.Present<List<Int>?>
            )
        }
        if (value.playlists is Optional.Present) {
            writer.name("playlists")
            IntAdapter.list().nullable().optional().toJson(
                writer, customScalarAdapters, value.playlists as Optional.Present<List<Int>?>)
        }
        if (value.content_types is Optional.Present) {
            writer.name("content_types")
            StringAdapter
                .list()
                .nullable()
                .optional()
                .toJson(
                    writer, customScalarAdapters, value.content_types as Optional.Present<List<String>?>
                )
        }
        if (value.show is Optional.Present) {
            writer.name("show")
            IntAdapter.list().nullable().optional().toJson(
                writer, customScalarAdapters, value.show as Optional.Present<List<Int>?>)
        }
        // Keys come out in the order of these blocks, so search_term is always last when present.
        if (value.search_term is Optional.Present) {
            writer.name("search_term")
            NullableStringAdapter.optional().toJson(
                writer, customScalarAdapters, value.search_term as Optional.Present<String?>)
        }
    }
}
