/*
 * Builds GetEventQuery.OnNow from one JSON object read twice: first for its __typename, then in
 * full by ScheduleItemAdapter, whose result is stored as eventEpg. On writing, both parts go into
 * the same object, typename first.
 */
package app.graphql.adapters

import app.brackets.GetEventQuery
import app.schedule.ScheduleItemAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypenameNestedAdapter: Adapter<GetEventQuery.OnNow> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery.OnNow {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding back to the start of the object is needed because the loop above has passed its
    // fields; ScheduleItemAdapter must see them all, including __typename.
    reader.rewind()
    val onBracketgameData = ScheduleItemAdapter.fromJson(reader, customScalarAdapters)
    return GetEventQuery.OnNow(
      __typename = typename!!,
      eventEpg = onBracketgameData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery.OnNow) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ScheduleItemAdapter.toJson(writer, customScalarAdapters, value.eventEpg)
  }
}
