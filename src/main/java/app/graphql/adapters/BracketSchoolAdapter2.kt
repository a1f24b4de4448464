/*
 * Converts one school entry of a GetBracket bracket between JSON and
 * GetBracketQuery.BracketSchool. fromJson asks selectName for each next field, sends the nested
 * school object to TeamInfoAdapter2 and the other fields to scalar adapters, and builds the result
 * once a name outside the list comes back. toJson writes the same four names in the same order.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapter for GetBracket BracketSchool
 */
object BracketSchoolAdapter2 : Adapter<GetBracketQuery.BracketSchool> {
  /**
   * A name's position here is the index the when branches match, so "school" is 0 and
   * "advanceToChampionship" is 3. Reordering this list without the branches would put values in
   * the wrong fields.
   */
  private val RESPONSE_NAMES = listOf("school", "tournamentSeed", "tournamentRecord", "advanceToChampionship")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.BracketSchool {
    var school: GetBracketQuery.School? = null
    var tournamentSeed: Int? = null
    var tournamentRecord: String? = null
    var advanceToChampionship: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> school = TeamInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
        1 -> tournamentSeed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The record is read with the non-nullable StringAdapter, while the seed and the
        // championship flag use nullable adapters.
        2 -> tournamentRecord = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> advanceToChampionship = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only school and tournamentRecord are required. If either never arrived, its !! throws
    // NullPointerException and no BracketSchool is built. The seed and the flag may stay null.
    return GetBracketQuery.BracketSchool(
      school = school!!,
      tournamentSeed = tournamentSeed,
      tournamentRecord = tournamentRecord!!,
      advanceToChampionship = advanceToChampionship,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBracketQuery.BracketSchool,
  ) {
    writer.name("school")
    // school is never null, so TeamInfoAdapter2 is used without nullable(), mirroring fromJson.
    TeamInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.school)
    writer.name("tournamentSeed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.tournamentSeed)
    writer.name("tournamentRecord")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentRecord)
    writer.name("advanceToChampionship")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.advanceToChampionship)
  }
}
