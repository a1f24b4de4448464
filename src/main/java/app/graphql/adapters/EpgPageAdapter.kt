/*
 * Reads and writes the paging wrapper of GetUpcomingWatchCardsQuery, a nullable list of epg items
 * plus a required has_next_page flag. Each list element goes through TypenameDataAdapter with
 * obj(true), which buffers the element object before it is read.
 */
package app.graphql.adapters

import app.brackets.GetUpcomingWatchCardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EpgPageAdapter: Adapter<GetUpcomingWatchCardsQuery.Epgs> {
  private val RESPONSE_NAMES = listOf(
    "epgs",
    "has_next_page"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingWatchCardsQuery.Epgs {
    var epgs: List<GetUpcomingWatchCardsQuery.Epg>? = null
    var hasNextPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> epgs = TypenameDataAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without has_next_page makes !! throw NullPointerException, while a missing epgs
    // key just yields null.
    return GetUpcomingWatchCardsQuery.Epgs(
      epgs = epgs,
      has_next_page = hasNextPage!!
    )
  }

  /**
   * The JSON key stays has_next_page with underscores, matching both RESPONSE_NAMES and the
   * property name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingWatchCardsQuery.Epgs) {
    writer.name("epgs")
    TypenameDataAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.epgs)
    writer.name("has_next_page")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
  }
}
