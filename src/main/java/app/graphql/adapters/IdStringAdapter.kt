/*
 * Converts a single event object between JSON and GetScoresEventIdsQuery.Event, keeping only its
 * required string id; EventPageAdapter applies it to every element of an events array.
 */
package app.graphql.adapters

import app.brackets.GetScoresEventIdsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for Event data class
 *
 * Extracts event ID from:
 * ```
 * {
 *   id
 * }
 * ```
 *
 * Used in Events.events list
 */
object IdStringAdapter : Adapter<GetScoresEventIdsQuery.Event> {
  private val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScoresEventIdsQuery.Event {
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the object has no "id" key, id is still null here and the !! throws NullPointerException,
    // which fails the whole page read.
    return GetScoresEventIdsQuery.Event(
      id = id!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetScoresEventIdsQuery.Event,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
