/*
 * Serializes the variables of GetUpcomingWatchCardsQuery into a JSON object, one key per variable.
 * Each variable is an Optional: only Optional.Present values are written, through a present()
 * adapter that unwraps them. An absent variable therefore leaves its key out, while a present null
 * is written as JSON null. Keys appear in the order of the checks below.
 */
package app.graphql.adapters

import app.brackets.GetUpcomingWatchCardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object PageFilterInputAdapter2: Adapter<GetUpcomingWatchCardsQuery> {
  /**
   * This adapter only writes variables; any attempt to read one back throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingWatchCardsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingWatchCardsQuery) {
    // For example, page = Optional.Present(2) writes "page": 2, Optional.Present(null) writes
    // "page": null, and Optional.Absent writes nothing.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.pagesize is Optional.Present) {
      // The field pagesize is written under the key "pagesize".
      writer.name("pagesize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pagesize)
    }
    if (value.networks is Optional.Present) {
      writer.name("networks")
      // networks, sports and schools hold lists of non-null Ints, where the list itself may be
      // null.
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.networks)
    }
    if (value.sports is Optional.Present) {
      writer.name("sports")
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sports)
    }
    if (value.schools is Optional.Present) {
      writer.name("schools")
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.schools)
    }
    if (value.start is Optional.Present) {
      writer.name("start")
      // start, end and teams are single nullable strings, while events and broadcast below are
      // nullable lists of non-null strings.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.start)
    }
    if (value.end is Optional.Present) {
      writer.name("end")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.end)
    }
    if (value.events is Optional.Present) {
      writer.name("events")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.events)
    }
    if (value.broadcast is Optional.Present) {
      writer.name("broadcast")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.broadcast)
    }
    if (value.teams is Optional.Present) {
      writer.name("teams")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.teams)
    }
  }
}
