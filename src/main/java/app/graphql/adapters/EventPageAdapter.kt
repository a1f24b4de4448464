/*
 * Converts one page of event IDs, together with a flag for whether another page follows, between
 * JSON and GetScoresEventIdsQuery.Events. Each list element goes through IdStringAdapter, which
 * keeps only the event's id.
 */
package app.graphql.adapters

import app.brackets.GetScoresEventIdsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for Events data class
 *
 * Extracts event ID list and pagination info from:
 * ```
 * {
 *   events {
 *     id
 *   }
 *   hasNextPage
 * }
 * ```
 */
object EventPageAdapter : Adapter<GetScoresEventIdsQuery.Events> {
  private val RESPONSE_NAMES = listOf("events", "hasNextPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScoresEventIdsQuery.Events {
    var events: List<GetScoresEventIdsQuery.Event>? = null
    var hasNextPage: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list as a whole may be null, but each element is a non-null Event, so an element
        // missing its id fails inside IdStringAdapter.
        0 -> events = IdStringAdapter.obj().list().nullable().fromJson(
          reader,
          customScalarAdapters,
        )
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // hasNextPage is required, so if the key never appears the !! throws NullPointerException; an
    // empty events array still gives a valid page.
    return GetScoresEventIdsQuery.Events(
      events = events,
      hasNextPage = hasNextPage!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetScoresEventIdsQuery.Events,
  ) {
    writer.name("events")
    IdStringAdapter.obj().list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.events,
    )
    // Written after events, in the same order as RESPONSE_NAMES.
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
