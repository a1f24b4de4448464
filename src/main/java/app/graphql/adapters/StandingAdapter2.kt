/*
 * Converts one school's standings row to and from JSON: ten fields of records, points and playoff
 * status. fromJson loops over selectName and puts each matched key into a local variable, then
 * builds the School. Five fields are required and five may be null. toJson writes the same ten
 * keys in the same order as name/value pairs only, with no beginObject or endObject calls.
 * Whatever calls it, such as an obj() wrapper, must open and close the enclosing object.
 */
package app.graphql.adapters

import app.brackets.GetStandingsForSportQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapter for DivisionSchool used by GetStandingsForSportQuery.
 *
 * The DivisionSchool object contains statistics for a school's performance
 * including clinched playoff status, conference records, overall records,
 * and points.
 */
object StandingAdapter2 : Adapter<GetStandingsForSportQuery.School> {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson rely on it. Reordering this list without renumbering those branches would store
   * values in the wrong fields.
   */
  private val RESPONSE_NAMES = listOf(
    "clinched_playoff",
    "conference_losses",
    "conference_percentage",
    "conference_points",
    "conference_ties",
    "conference_wins",
    "overall_losses",
    "overall_wins",
    "overall_ties",
    "school"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStandingsForSportQuery.School {
    var _clinchedPlayoff: Boolean? = null
    var _conferenceLosses: Int? = null
    var _conferencePercentage: Double? = null
    var _conferencePoints: Int? = null
    var _conferenceTies: Int? = null
    var _conferenceWins: Int? = null
    var _overallLosses: Int? = null
    var _overallWins: Int? = null
    var _overallTies: Int? = null
    var _school: GetStandingsForSportQuery.School1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _clinchedPlayoff = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Required counts use IntAdapter and optional ones use NullableIntAdapter. So
        // conference_losses, conference_wins, overall_losses and overall_wins must be present,
        // while conference_points, conference_ties and overall_ties may be absent and stay null.
        1 -> _conferenceLosses = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _conferencePercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _conferencePoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _conferenceTies = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _conferenceWins = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> _overallLosses = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> _overallWins = IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> _overallTies = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) asks for the buffered form of the object adapter. It reads the nested "school"
        // object in full first, so an inner adapter can rewind and read it again.
        9 -> _school = TypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! operators throw a NullPointerException when a required key is missing. For example, a
    // row with no "overall_wins" key fails here, while a row with no "overall_ties" key builds a
    // School with overall_ties = null.
    return GetStandingsForSportQuery.School(
      clinched_playoff = _clinchedPlayoff,
      conference_losses = _conferenceLosses!!,
      conference_percentage = _conferencePercentage,
      conference_points = _conferencePoints,
      conference_ties = _conferenceTies,
      conference_wins = _conferenceWins!!,
      overall_losses = _overallLosses!!,
      overall_wins = _overallWins!!,
      overall_ties = _overallTies,
      school = _school!!
    )
  }

  /**
   * Each field is written even when its value is null, so the output always has all ten keys.
   * Nullable adapters write null for absent values.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery.School) {
    writer.name("clinched_playoff")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.clinched_playoff)
    writer.name("conference_losses")
    IntAdapter.toJson(writer, customScalarAdapters, value.conference_losses)
    writer.name("conference_percentage")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.conference_percentage)
    writer.name("conference_points")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.conference_points)
    writer.name("conference_ties")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.conference_ties)
    writer.name("conference_wins")
    IntAdapter.toJson(writer, customScalarAdapters, value.conference_wins)
    writer.name("overall_losses")
    IntAdapter.toJson(writer, customScalarAdapters, value.overall_losses)
    writer.name("overall_wins")
    IntAdapter.toJson(writer, customScalarAdapters, value.overall_wins)
    writer.name("overall_ties")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.overall_ties)
    writer.name("school")
    TypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.school)
  }
}
