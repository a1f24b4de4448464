/*
 * Converts a sport entry of the sport-by-id query, which holds a required integer id and an
 * optional championship banner parsed through ContentAdapter. fromJson collects both fields in any
 * order and fails when id never arrives. toJson writes id first and then the banner, whether or
 * not it is null.
 */
package app.graphql.adapters

import app.brackets.GetSportByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChampionshipAdapter2 : Adapter<GetSportByIdQuery.Sport> {
    private val RESPONSE_NAMES = listOf("id", "championshipBanner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportByIdQuery.Sport {
        var id: Int? = null
        var championshipBanner: GetSportByIdQuery.ChampionshipBanner? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter is the non-null variant, so a present id must be a JSON number, not
                // null.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)

                1 -> championshipBanner = ContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A response lacking id, for instance {"championshipBanner": null}, arrives here with id
        // null, and the !! throws.
        return GetSportByIdQuery.Sport(
            id = id!!,
            championshipBanner = championshipBanner
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportByIdQuery.Sport) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("championshipBanner")
        // A null banner is written as JSON null through nullable().
        ContentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.championshipBanner)
    }
}
