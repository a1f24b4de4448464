/*
 * Turns one bracket entry of the active-brackets query into GetActiveBracketsQuery.Bracket and
 * back. fromJson reads the eight listed keys into local variables and then builds the Bracket.
 * Each nested object or list goes to its own adapter, wrapped with obj(), list() and nullable().
 * toJson writes the same keys in the same order with the same adapter chains, so both directions
 * stay symmetric.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BracketAdapter : Adapter<GetActiveBracketsQuery.Bracket> {
    /**
     * Each name's position is the number matched in fromJson's when; for example, rounds is 4 and
     * theme is 7. Keep the list and the branches in step when adding a key.
     */
    private val RESPONSE_NAMES =
        listOf(
            "bracketLogo",
            "id",
            "sport",
            "cta",
            "rounds",
            "shortTitle",
            "bracketPools",
            "theme",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Bracket {
        var _bracketLogo: GetActiveBracketsQuery.BracketLogo? = null
        var _id: String? = null
        var _sport: GetActiveBracketsQuery.Sport? = null
        var _cta: GetActiveBracketsQuery.Cta? = null
        var _rounds: List<GetActiveBracketsQuery.Round>? = null
        var _shortTitle: String? = null
        var _bracketPools: List<GetActiveBracketsQuery.BracketPool>? = null
        var _theme: GetActiveBracketsQuery.Theme? = null
        // Fields are taken in whatever order selectName reports them. The loop stops at the first
        // result that is not 0 to 7.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _bracketLogo = LargeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // sport has no nullable() wrapper, so a JSON null is not accepted here as a null
                // value. obj(true) selects the buffered object wrapper, and toJson uses the same
                // flag.
                2 -> _sport = ShowTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                3 -> _cta = BannerAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // nullable() is the outermost wrapper, so the whole rounds list may be null, but
                // each element read through list() must be an object.
                4 -> _rounds =
                    ScheduleDayAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)

                5 -> _shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 ->
                    _bracketPools = BracketGroupAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)

                7 -> _theme = HeaderAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id and sport are non-null in Bracket, so !! throws NullPointerException if the response
        // left either key out. The other six fields may stay null.
        return GetActiveBracketsQuery.Bracket(
            bracketLogo = _bracketLogo,
            id = _id!!,
            sport = _sport!!,
            cta = _cta,
            rounds = _rounds,
            shortTitle = _shortTitle,
            bracketPools = _bracketPools,
            theme = _theme,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Bracket) {
        writer.name("bracketLogo")
        LargeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bracketLogo)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("sport")
        ShowTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.sport)
        writer.name("cta")
        BannerAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
        writer.name("rounds")
        ScheduleDayAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.rounds)
        writer.name("shortTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
        writer.name("bracketPools")
        BracketGroupAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.bracketPools)
        writer.name("theme")
        HeaderAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.theme)
    }
}
