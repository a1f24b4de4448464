/*
 * Converts one overall-standing record of GetStandingsForSportQuery between JSON and
 * Overall_standing. Of its eleven fields, conference_losses, conference_wins, overall_losses,
 * overall_wins and school are required, and the others may be null. fromJson fills a local for
 * each index matched by selectName, then builds the record with named arguments and asserts the
 * required ones. write emits all eleven names in fieldNames order, using the same adapter per
 * field as reading does.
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

object TeamRecordAdapter: Adapter<GetStandingsForSportQuery.Overall_standing> {
    /**
     * The list order defines the indices in fromJson. For example, index 3 is conference_points,
     * read as Int, while index 4 is conference_points_float, read as Double. A new field needs an
     * appended name and a branch with index 11.
     */
    private val fieldNames = listOf("clinched_playoff", "conference_losses", "conference_percentage", "conference_points", "conference_points_float", "conference_ties", "conference_wins", "overall_losses", "overall_wins", "overall_ties", "school")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStandingsForSportQuery.Overall_standing {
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
        var school: GetStandingsForSportQuery.School2? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // The Nullable adapters accept a JSON null and store null, so these fields may be
                // null or absent without error.
                0 -> clinched_playoff = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The required counts use IntAdapter. Their non-null status is enforced by the !!
                // checks when the record is built.
                1 -> conference_losses = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> conference_percentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> conference_points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> conference_points_float = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> conference_ties = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> conference_wins = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> overall_losses = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> overall_wins = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> overall_ties = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks Apollo to buffer the nested school object, so
                // TypenameFragmentAdapter can read it more than once.
                10 -> school = TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments keep each local matched to its property regardless of parameter order. A
        // record missing overall_wins or school throws a NullPointerException here, while a
        // missing clinched_playoff simply stays null.
        return GetStandingsForSportQuery.Overall_standing(
            clinched_playoff = clinched_playoff,
            conference_losses = conference_losses!!,
            conference_percentage = conference_percentage,
            conference_points = conference_points,
            conference_points_float = conference_points_float,
            conference_ties = conference_ties,
            conference_wins = conference_wins!!,
            overall_losses = overall_losses!!,
            overall_wins = overall_wins!!,
            overall_ties = overall_ties,
            school = school!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery.Overall_standing) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Every field is written, including null ones, so the output always carries all eleven keys in
     * the same order as fieldNames.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery.Overall_standing) {
        writer.name("clinched_playoff")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.clinched_playoff)
        writer.name("conference_losses")
        IntAdapter.toJson(writer, customScalarAdapters, value.conference_losses)
        writer.name("conference_percentage")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.conference_percentage)
        writer.name("conference_points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.conference_points)
        writer.name("conference_points_float")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.conference_points_float)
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
        // school is written through the same obj(true) wrapper that reads it, so both directions
        // treat it alike.
        TypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.school)
    }
}
