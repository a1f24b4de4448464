package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import w8.f_2
import w8.g_2

/**
 * Maps a sport to id, name and an optional championship banner.
 */
object ChampionshipAdapter : Adapter<GetSportsQuery.GetSportsSport> {

    /**
     * id and name are required, and their !! throws NullPointerException if either never appears.
     * A banner that is missing or JSON null both end up as null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GetSportsQuery.GetSportsSport {
        var id: Int? = null
        var name: String? = null
        var championshipBanner: GetSportsQuery.GetSportsBanner? = null

        while (true) {
            when (reader.l1(responseNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // This uses obj() without the true flag that EventPageAdapter2 passes. Keep the
                // same chain in toJson.
                2 -> championshipBanner = CtaBannerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetSportsQuery.GetSportsSport(id = id!!,name = name!!,championshipBanner = championshipBanner)
            }
        }

    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: GetSportsQuery.GetSportsSport) {
        writer.w0("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.w0("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.w0("championshipBanner")
        CtaBannerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.championshipBanner)
    }

    /**
     * Positions 0–2 match the branches in fromJson, so this order and those numbers change
     * together.
     */
    private val responseNames = listOf("id", "name", "championshipBanner")
}
