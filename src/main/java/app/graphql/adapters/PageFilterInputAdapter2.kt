package app.graphql.adapters

import app.brackets.GetUpcomingWatchCardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageFilterInputAdapter2: Adapter<GetUpcomingWatchCardsQuery> {
  /**
   * This adapter only writes query variables, so reading one back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingWatchCardsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingWatchCardsQuery) {
    // Absent variables are left out entirely, while Present(null) writes an explicit null, so
    // these two cases produce different JSON.
    if (value.page is Optional.Present) {
      writer.name("page")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.page)
    }
    if (value.pageSize is Optional.Present) {
      // The Kotlin field pageSize is written under the lowercase key "pagesize".
      writer.name("pagesize")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.networks is Optional.Present) {
      writer.name("networks")
      // The list itself may be null, but each element must be a non-null Int; sports and schools
      // follow the same rule.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.IntAdapter))).toJson(writer, customScalarAdapters, value.networks)
    }
    if (value.sports is Optional.Present) {
      writer.name("sports")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.IntAdapter))).toJson(writer, customScalarAdapters, value.sports)
    }
    if (value.schools is Optional.Present) {
      writer.name("schools")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.IntAdapter))).toJson(writer, customScalarAdapters, value.schools)
    }
    if (value.start is Optional.Present) {
      writer.name("start")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.start)
    }
    if (value.end is Optional.Present) {
      writer.name("end")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.end)
    }
    if (value.events is Optional.Present) {
      writer.name("events")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.events)
    }
    if (value.broadcast is Optional.Present) {
      writer.name("broadcast")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.broadcast)
    }
    if (value.teams is Optional.Present) {
      writer.name("teams")
      // teams is a single nullable string, unlike events and broadcast, which are lists.
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.teams)
    }
  }
}
