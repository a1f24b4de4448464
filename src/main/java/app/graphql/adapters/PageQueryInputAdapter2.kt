/*
 * Serializes the variables of GetP12SportsQuery into JSON. Each of the eight optional variables is
 * written only when it is Optional.Present, and the adapter refuses to read.
 */
package app.graphql.adapters

import app.brackets.GetP12SportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

internal object PageQueryInputAdapter2 : Adapter<GetP12SportsQuery> {
  /**
   * Reading the variables back is not supported, so fromJson throws IllegalStateException through
   * error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetP12SportsQuery = error("Input type used in output position")

  /**
   * There is no beginObject or endObject here, so the caller must already have opened the
   * enclosing object. Names are written in the fixed order below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetP12SportsQuery,
  ) {
    // Each block follows the same rule: Optional.Absent writes nothing, so the key is left out,
    // while Present(null) writes an explicit null. For example, page = Present(2) and sort =
    // Present(null) with everything else Absent gives only "page": 2 and "sort": null. present()
    // unwraps the Present value before the nullable adapter writes it.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page as Optional.Present)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize as Optional.Present)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sort as Optional.Present)
    }
    if (value.featuredOnly is Optional.Present) {
      writer.name("featuredOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.featuredOnly as Optional.Present)
    }
    if (value.hasScores is Optional.Present) {
      writer.name("hasScores")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasScores as Optional.Present)
    }
    if (value.hasStandings is Optional.Present) {
      writer.name("hasStandings")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasStandings as Optional.Present)
    }
    if (value.videoFilterOnly is Optional.Present) {
      writer.name("videoFilterOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.videoFilterOnly as Optional.Present)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sortBy as Optional.Present)
    }
  }
}
