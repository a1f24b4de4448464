/*
 * Converts a sport's standings between JSON and the query model. fromJson gathers five fields in
 * whatever order they arrive, then builds Standing positionally; toJson writes them back in
 * RESPONSE_NAMES order. The two row lists, the season and the sport are each delegated to a nested
 * adapter, while hasDivisions is read inline.
 */
package app.graphql.adapters

import app.brackets.GetStandingsForSportQuery
import app.brackets.GetStandingsForSportQuery.Standing
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Maps the "standing" object: division and overall rows, season and sport. */
object StandingsAdapter : Adapter<Standing> {
    private val RESPONSE_NAMES = listOf("division_standings", "hasDivisions", "overall_standings", "season", "sport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Standing {
        var divisionStandings: List<GetStandingsForSportQuery.Division_standing?>? = null
        var hasDivisions: Boolean? = null
        var overallStandings: List<GetStandingsForSportQuery.Overall_standing?>? = null
        var season: GetStandingsForSportQuery.Season? = null
        var sport: GetStandingsForSportQuery.Sport? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable().list().nullable() allows both a null list and null rows inside it:
                // JSON null gives a null list, and [null, {...}] keeps a null first entry.
                0 -> divisionStandings = DivisionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> hasDivisions = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> overallStandings = TeamRecordAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object so that its adapter may rewind the reader;
                // season may also be JSON null.
                3 -> season = TypedEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // sport has no nullable() wrapper, so its value must be a JSON object.
                4 -> sport = ItemTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // hasDivisions and sport are required, and either one missing throws NullPointerException
        // at !!. The arguments are positional, so their order must follow Standing's parameters.
        return Standing(divisionStandings, hasDivisions!!, overallStandings, season, sport!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Standing) {
        writer.name("division_standings")
        DivisionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.division_standings)
        writer.name("hasDivisions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDivisions)
        writer.name("overall_standings")
        TeamRecordAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.overall_standings)
        writer.name("season")
        TypedEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.season)
        writer.name("sport")
        ItemTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.sport)
    }
}
