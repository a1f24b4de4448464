/*
 * Converts one sport entry of the sports query between JSON and GetSportsQuery.Sport. fromJson
 * reads the keys of an object the caller has already entered, keeping id, name and an optional
 * banner. toJson writes the same three keys back in the order of responseNames. The banner goes
 * through CtaBannerAdapter wrapped by obj() and nullable(), so it is read and written as its own
 * nested object or as JSON null.
 */
package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChampionshipAdapter : Adapter<GetSportsQuery.Sport> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportsQuery.Sport {
        var id: Int? = null
        var name: String? = null
        var championshipBanner: GetSportsQuery.ChampionshipBanner? = null

        while (true) {
            // selectName maps a key to its index in responseNames, so "name" reaches branch 1
            // wherever it appears. The loop leaves through else once the object has no keys left.
            // An id or name never seen by then throws at its !!, while a missing banner simply
            // stays null.
            when (reader.selectName(responseNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> championshipBanner = CtaBannerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetSportsQuery.Sport(id = id!!,name = name!!,championshipBanner = championshipBanner)
            }
        }

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportsQuery.Sport) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("championshipBanner")
        CtaBannerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.championshipBanner)
    }

    private val responseNames = listOf("id", "name", "championshipBanner")
}
