/*
 * Serializes the GetVideosQuery variables into JSON and refuses to deserialize them. Each variable
 * is an Optional: Optional.Present values are written, with Present(null) written as an explicit
 * null, while Optional.Absent values are skipped so their names do not appear at all. The caller
 * writes the enclosing object braces.
 */
package app.graphql.adapters

import app.brackets.GetVideosQuery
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
import com.apollographql.apollo3.api.present

object PageQueryInputAdapter: Adapter<GetVideosQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideosQuery {
        // fromJson always throws, so this adapter can only be used for writing.
        throw IllegalStateException("Input type used in output position")
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideosQuery) {
        // For example, page = Optional.Present(2) writes "page": 2, and Optional.Absent writes
        // nothing. present() unwraps the Optional before NullableIntAdapter writes the number or
        // null.
        if (value.page is Optional.Present) {
          writer.name("page")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
        if (value.pagesize is Optional.Present) {
          writer.name("pagesize")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pagesize)
        }
        if (value.sort is Optional.Present) {
          writer.name("sort")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sort)
        }
        if (value.sort_type is Optional.Present) {
          writer.name("sort_type")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sort_type)
        }
        if (value.start is Optional.Present) {
          writer.name("start")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.start)
        }
        if (value.end is Optional.Present) {
          writer.name("end")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.end)
        }
        // list().nullable() allows the list itself to be null but not its elements; events =
        // Optional.Present(listOf("a", "b")) writes "events": ["a","b"].
        if (value.events is Optional.Present) {
          writer.name("events")
          StringAdapter.list().nullable().present()
              .toJson(writer, customScalarAdapters, value.events)
        }
        if (value.school is Optional.Present) {
          writer.name("school")
          IntAdapter.list().nullable().present()
              .toJson(writer, customScalarAdapters, value.school)
        }
        if (value.sports is Optional.Present) {
          writer.name("sports")
          IntAdapter.list().nullable().present()
              .toJson(writer, customScalarAdapters, value.sports)
        }
        if (value.playlists is Optional.Present) {
          writer.name("playlists")
          IntAdapter.list().nullable().present()
              .toJson(writer, customScalarAdapters, value.playlists)
        }
        if (value.content_types is Optional.Present) {
          writer.name("content_types")
          StringAdapter.list().nullable().present()
              .toJson(writer, customScalarAdapters, value.content_types)
        }
        if (value.show is Optional.Present) {
          writer.name("show")
          IntAdapter.list().nullable().present()
              .toJson(writer, customScalarAdapters, value.show)
        }
        // Only the blocks here decide which keys appear. A variable added to GetVideosQuery
        // produces no JSON entry until it has its own block.
        if (value.search_term is Optional.Present) {
          writer.name("search_term")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search_term)
        }
    }
  }
