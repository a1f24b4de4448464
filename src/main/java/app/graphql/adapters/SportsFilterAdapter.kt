/*
 * Converts the sports query's Sports object, which holds an optional list of sport entries, to and
 * from JSON. fromJson reads the "sports" array element by element through ChampionshipAdapter.
 * writeSportsFilter writes it back under the same key with the same adapter chain.
 */
package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SportsFilterAdapter : Adapter<GetSportsQuery.Sports> {
    private val SPORTS_KEYS = listOf("sports")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportsQuery.Sports) {
        writeSportsFilter(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportsQuery.Sports {
        var sports: List<GetSportsQuery.Sport>? = null
        while (true) {
            when (reader.selectName(SPORTS_KEYS)) {
                // nullable() accepts a JSON null for the whole list and leaves sports null, the
                // same result as when the key is absent.
                0 -> sports = ChampionshipAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The result is built even when no "sports" key was read, in which case it holds null.
        return GetSportsQuery.Sports(sports)
    }

    fun writeSportsFilter(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportsQuery.Sports) {
        writer.name("sports")
        ChampionshipAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.sports)
    }
}
