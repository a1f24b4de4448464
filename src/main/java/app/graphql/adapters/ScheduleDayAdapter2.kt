package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for Round used by GetActiveBracketsQuery.
 *
 * The Round object contains information about a round of games,
 * including the date and list of events (games).
 */
object ScheduleDayAdapter2 : Adapter<GetActiveBracketsQuery.Round> {
  /**
   * Branch numbers in fromJson are positions in this list: date is 0, events is 1 and name is 2.
   */
  private val RESPONSE_NAMES = listOf("date", "events", "name")

  /**
   * Deserializes a Round object from JSON.
   *
   * The JSON response includes:
   * - date: The date of the round
   * - events: List of events/games in this round
   * - name: Name of the round
   *
   * @param reader The JSON reader
   * @param customScalarAdapters Custom scalar adapters
   * @return Round object with populated fields
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Round {
    // All three fields are optional, so an empty object yields a Round with every field null.
    var _date: kotlin.String? = null
    var _events: kotlin.collections.List<GetActiveBracketsQuery.Event>? = null
    var _name: kotlin.String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself may be null, but each element is a non-null Event read by GameAdapter.
        1 -> _events = GameAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetActiveBracketsQuery.Round(
      date = _date,
      events = _events,
      name = _name
    )
  }

  /**
   * Serializes a Round object to JSON.
   *
   * @param writer The JSON writer
   * @param customScalarAdapters Custom scalar adapters
   * @param value The Round object to serialize
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Round) {
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    // A null events list is written as JSON null rather than being left out.
    writer.name("events")
    GameAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.events)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
