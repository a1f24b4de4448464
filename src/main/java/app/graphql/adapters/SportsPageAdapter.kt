/*
 * Converts one page of GetP12SportsQuery results between JSON and GetP12SportsQuery.Sports. The
 * page is a nullable list of sport objects plus a required flag saying whether another page
 * follows.
 */
package app.graphql.adapters

import app.brackets.GetP12SportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object SportsPageAdapter : Adapter<GetP12SportsQuery.Sports> {
  private val FIELD_NAMES = listOf("sports", "has_next_page")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetP12SportsQuery.Sports {
    var sports: List<GetP12SportsQuery.Sport>? = null
    var hasNextPage: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each array element is buffered with obj(true) before SportAdapter3 reads it. A JSON null
        // for the whole list gives null.
        0 -> sports = SportAdapter3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        // The JSON key has_next_page is held in the local hasNextPage and passed back under the
        // property has_next_page.
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing has_next_page makes !! throw NullPointerException, while a missing sports key only
    // leaves the list null.
    return GetP12SportsQuery.Sports(
      sports = sports,
      has_next_page = hasNextPage!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetP12SportsQuery.Sports,
  ) {
    writer.name("sports")
    SportAdapter3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sports)
    writer.name("has_next_page")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
  }
}
