package app.graphql.adapters

import app.brackets.GetSportsQuery
import app.brackets.SchoolsSportsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SportsFilterAdapter : Adapter<GetSportsQuery.GetSportsSports> {
    private val SPORTS_KEYS = listOf("sports")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportsQuery.GetSportsSports) {
        writeSportsFilter(writer, customScalarAdapters, value)
    }

    /**
     * A missing "sports" key is not an error here. The result is built with a null list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportsQuery.GetSportsSports {
        var sports: List<SchoolsSportsData>? = null
        while (true) {
            when (reader.selectName(SPORTS_KEYS)) {
                0 -> sports = ChampionshipAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSportsQuery.GetSportsSports(sports)
    }

    /**
     * Always writes the "sports" key, as JSON null when the value is null. Each element is encoded
     * through ChampionshipAdapter.
     */
    fun writeSportsFilter(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportsQuery.GetSportsSports) {
        writer.name("sports")
        ChampionshipAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.sports4)
    }
}
