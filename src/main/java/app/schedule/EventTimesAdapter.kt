/*
 * Converts an EventDate2 to and from the fields of an open JSON object. It has two required flags,
 * tbd and allDay, and two optional strings, startTime and endTime, matched by name in any order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventTimesAdapter: Adapter<EventDate2> {
    private val RESPONSE_NAMES = listOf("tbd", "allDay", "startTime", "endTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDate2 {
    var tbd: Boolean? = null
    var allDay: Boolean? = null
    var startTime: String? = null
    var endTime: String? = null
    loop@ while (true) {
      // Each index is the position of the name in RESPONSE_NAMES, so reordering that list without
      // the branches would put values into the wrong variables.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tbd = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> allDay = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // tbd and allDay throw through !! when absent. For example, {"tbd":false,"allDay":true} yields
    // EventDate2(tbd=false, allDay=true, startTime=null, endTime=null).
    return EventDate2(
      tbd = tbd!!,
      allDay = allDay!!,
      startTime = startTime,
      endTime = endTime
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventDate2
  ) {
    // Nulls in startTime or endTime are written as JSON null, so all four keys are always present
    // in the output.
    writer.name("tbd")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.tbd)
    writer.name("allDay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)
    writer.name("startTime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    writer.name("endTime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
  }
}
