/*
 * Serialises the variables of the display-videos query into JSON and is write-only; fromJson
 * throws with IllegalStateException. toJson walks nine optional variables in fixed order and
 * writes each one only when it is Optional.Present, so an Absent value leaves its key out
 * entirely. No braces are written here, so the caller must already have begun the enclosing
 * object.
 */
package app.graphql.adapters

import app.brackets.GetDisplayVideosQuery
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

object FilterInputAdapter : Adapter<GetDisplayVideosQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDisplayVideosQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDisplayVideosQuery
  ) {
    // The Present check separates an omitted variable from an explicit null. Optional.Absent
    // writes nothing, Optional.Present(null) writes "page": null, and Optional.Present(2) writes
    // "page": 2.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.page)
    }
    if (value.pagesize is Optional.Present) {
      writer.name("pagesize")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.pagesize)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.sort)
    }
    if (value.sort_type is Optional.Present) {
      writer.name("sort_type")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.sort_type)
    }
    if (value.sports is Optional.Present) {
      writer.name("sports")
      // optional() unwraps Present, nullable() allows the whole list to be null, and list() writes
      // a JSON array of ints. For example, Present(listOf(3, 5)) becomes "sports": [3,5].
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.sports)
    }
    if (value.school is Optional.Present) {
      writer.name("school")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.school)
    }
    if (value.exclude_events is Optional.Present) {
      writer.name("exclude_events")
      // exclude_events is the only list of strings; the other list variables carry ints.
      StringAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.exclude_events)
    }
    if (value.exclude_playlists is Optional.Present) {
      writer.name("exclude_playlists")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.exclude_playlists)
    }
    if (value.exclude_shows is Optional.Present) {
      writer.name("exclude_shows")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.exclude_shows)
    }
  }
}
