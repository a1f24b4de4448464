/*
 * Serializes getStandingsForSport's variables into an object the caller has already opened;
 * fromJson always throws. sportID is always written, and always first.
 */
package app.graphql.adapters

import app.brackets.GetStandingsForSportQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/** Writes getStandingsForSport's variables; an absent season is left out. */
object SportInputAdapter : Adapter<GetStandingsForSportQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStandingsForSportQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery) {
        writer.name("sportID")
        IntAdapter.toJson(writer, customScalarAdapters, value.sportID)
        // Optional.Absent leaves "season" out, whereas Present(null) writes "season": null. For
        // example, sportID 3 with season Absent writes only "sportID": 3.
        if (value.season is Optional.Present) {
            writer.name("season")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.season)
        }
    }
}
