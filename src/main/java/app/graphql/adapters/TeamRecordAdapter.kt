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
 * Maps one standings row between the snake_case JSON fields and OverallStanding. Reading throws if
 * conference_losses, conference_wins, overall_losses, overall_wins or school is missing. Every
 * other field may be absent or null.
 */
object TeamRecordAdapter: Adapter<GetStandingsForSportQuery.OverallStanding> {
    /**
     * Each name's position is the index matched in fromJson's when branches, so reordering or
     * inserting here means moving those branches too.
     */
    private val fieldNames = listOf("clinched_playoff", "conference_losses", "conference_percentage", "conference_points", "conference_points_float", "conference_ties", "conference_wins", "overall_losses", "overall_wins", "overall_ties", "school")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStandingsForSportQuery.OverallStanding {
        var clinched_playoff: Boolean? = null
        var conference_losses: Int? = null
        var conference_percentage: Double? = null
        var conference_points: Int? = null
        var conference_points_float: Double? = null
        var conference_ties: Int? = null
        var conference_wins: Int? = null
        var overall_losses: Int? = null
        var overall_wins: Int? = null
        var overall_ties: Int? = null
        var school: GetStandingsForSportQuery.OverallSchoolData? = null

        // Loops until selectName returns an index outside 0..10. A field repeated in the JSON
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> clinched_playoff = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The four counts later unwrapped with !! use the non-null IntAdapter, so a JSON
                // null for them fails here rather than at construction.
                1 -> conference_losses = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> conference_percentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> conference_points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> conference_points_float = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> conference_ties = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> conference_wins = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> overall_losses = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> overall_wins = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> overall_ties = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The true flag buffers the school object so the adapter reading it can rewind
                // within it.
                10 -> school = TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws NullPointerException when its field never appeared in the object.
        return GetStandingsForSportQuery.OverallStanding(
            clinchedPlayoff = clinched_playoff,
            conferenceLosses = conference_losses!!,
            conferencePercentage = conference_percentage,
            conferencePoints = conference_points,
            conferencePointsFloat = conference_points_float,
            conferenceTies = conference_ties,
            conferenceWins = conference_wins!!,
            overallLosses = overall_losses!!,
            overallWins = overall_wins!!,
            overallTies = overall_ties,
            school = school!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery.OverallStanding) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Writes only the fields, without beginObject or endObject, so the caller must already have an
     * object open. Null values are written as JSON null, never skipped.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery.OverallStanding) {
        writer.name("clinched_playoff")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.clinchedPlayoff)
        writer.name("conference_losses")
        IntAdapter.toJson(writer, customScalarAdapters, value.conferenceLosses)
        writer.name("conference_percentage")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.conferencePercentage)
        writer.name("conference_points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.conferencePoints)
        writer.name("conference_points_float")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.conferencePointsFloat)
        writer.name("conference_ties")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.conferenceTies)
        writer.name("conference_wins")
        IntAdapter.toJson(writer, customScalarAdapters, value.conferenceWins)
        writer.name("overall_losses")
        IntAdapter.toJson(writer, customScalarAdapters, value.overallLosses)
        writer.name("overall_wins")
        IntAdapter.toJson(writer, customScalarAdapters, value.overallWins)
        writer.name("overall_ties")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.overallTies)
        writer.name("school")
        TypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.school)
    }
}
