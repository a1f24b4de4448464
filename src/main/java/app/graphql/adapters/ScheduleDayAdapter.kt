/*
 * Converts one bracket round to and from GetBracketQuery.Round; a round holds a date string, a
 * list of scheduled games and a name. ScheduledGameAdapter handles each game in the list.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads one GetBracketQuery.Round. Date, events and name are all optional.
 */
object ScheduleDayAdapter : Adapter<GetBracketQuery.Round> {
  fun writeScheduleDay(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBracketQuery.Round
  ) {
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("events")
    // obj(false).list().nullable() writes null for a null list. Otherwise it writes an array, with
    // ScheduledGameAdapter writing each item as an object.
    ScheduledGameAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.events)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  private val RESPONSE_NAMES = listOf("date", "events", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Round {
    var date: String? = null
    var events: List<GetBracketQuery.Event>? = null
    var name: String? = null
    while (true) {
      // Keys may come in any order, and an index outside 0..2 ends the loop. A key that never
      // appears leaves its field null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // An empty array yields an empty list, unlike a null or absent events key, which yields
        // null.
        1 -> events = ScheduledGameAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetBracketQuery.Round(
      date = date,
      events = events,
      name = name
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetBracketQuery.Round) {
    writeScheduleDay(writer, customScalarAdapters, value)
  }
}
