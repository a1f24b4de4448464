/*
 * Converts one division's standings between JSON and GetStandingsForSportQuery.Division_standing.
 * The value is a nullable division name plus a nullable list of school objects, and
 * StandingAdapter2 handles each school element.
 */
package app.graphql.adapters

import app.brackets.GetStandingsForSportQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object DivisionAdapter : Adapter<GetStandingsForSportQuery.Division_standing> {
  private val FIELD_NAMES = listOf("division", "schools")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStandingsForSportQuery.Division_standing {
    var division: String? = null
    var schools: List<GetStandingsForSportQuery.School>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> division = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null for schools gives a null list. Otherwise StandingAdapter2 reads each array
        // element as an object. It reads unbuffered, because obj() is called without true.
        1 -> schools = StandingAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetStandingsForSportQuery.Division_standing(
      division = division,
      schools = schools
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetStandingsForSportQuery.Division_standing,
  ) {
    writer.name("division")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.division)
    writer.name("schools")
    // On write, each list element passes through its own nullable wrapper, so a null entry is
    // written as JSON null. A null list is written as a single null.
    StandingAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.schools)
  }
}
